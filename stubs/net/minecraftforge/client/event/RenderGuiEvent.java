// Stand-in for Forge's RenderGuiEvent.
package net.minecraftforge.client.event;

public final class RenderGuiEvent {
    public record Post(net.minecraft.client.gui.GuiGraphics getGuiGraphics) {}
}
