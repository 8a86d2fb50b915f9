// Stand-in for Minecraft's Video Settings screen.
package net.minecraft.client.gui.screens;

public class VideoSettingsScreen extends Screen {
    public VideoSettingsScreen() { super(net.minecraft.network.chat.Component.m_237115_("options.videoTitle")); }
}
