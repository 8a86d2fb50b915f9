// Stand-in for Minecraft's GuiGraphics: records each draw by name, with its scale when not 1.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiGraphics {
    public final java.util.List<String> drawn = new java.util.ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() { return pose; }
    public void draw(String what) { drawn.add(pose.last().m00() == 1 ? what : String.format("%s x%.2f", what, pose.last().m00())); }
}
