// Stand-in for Forge's screen events.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;

public final class ScreenEvent {
    public record Closing(Screen getScreen) {}

    public static final class Init {
        public record Post(Screen getScreen) {
            public void addListener(net.minecraft.client.gui.components.Button button) { getScreen.listeners.add(button); }
        }
    }
}
