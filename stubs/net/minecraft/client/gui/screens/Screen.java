// Stand-in for Minecraft's Screen: its buttons, and a render drawing the vanilla backgrounds, title and buttons.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;

public class Screen {
    public final net.minecraft.network.chat.Component title;
    public final java.util.List<Button> listeners = new java.util.ArrayList<>();
    /**
     * Fixed at 320 by 240 here, whereas Minecraft sets a screen's size from the window when it
     * initialises the screen.
     */
    public int width = 320, height = 240;
    private GuiGraphics graphics;

    protected Screen(net.minecraft.network.chat.Component title) { this.title = title; }
    public void init() {}
    protected void addRenderableWidget(Button button) { listeners.add(button); }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        this.graphics = graphics;
        renderTransparentBackground(graphics);
        renderBlurredBackground(delta);
        renderMenuBackground(graphics, 0, 0, width, height);
        graphics.draw(title.key());
        listeners.forEach(b -> graphics.draw("button " + b.message.key()));
    }
    public void renderTransparentBackground(GuiGraphics graphics) { graphics.draw("vanilla transparent"); }
    protected void renderBlurredBackground(float delta) { graphics.draw("vanilla blurred"); }
    protected void renderMenuBackground(GuiGraphics graphics, int x, int y, int w, int h) { graphics.draw("vanilla menu"); }
}
