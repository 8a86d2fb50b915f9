// Stand-in for Minecraft's client: its screen, set with Forge's screen events, and a frame.
package net.minecraft.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.client.event.*;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen next) {
        if (screen != null) EVENT_BUS.post(new ScreenEvent.Closing(screen));
        screen = next;
        if (next == null) return;
        next.listeners.clear();
        next.init();
        EVENT_BUS.post(new ScreenEvent.Init.Post(next));
    }

    /** Draws the game with its GUI, then the screen. */
    public GuiGraphics frame() {
        GuiGraphics graphics = new GuiGraphics();
        graphics.draw("game");
        EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        if (screen != null) screen.render(graphics, 0, 0, 0);
        return graphics;
    }
}
