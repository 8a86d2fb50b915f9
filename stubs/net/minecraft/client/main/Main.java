// Stand-in for Minecraft's client main, as the example session: Video Settings, its ReAnimated button, Done, and the
// frames of the close to the game.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;

public class Main {
    public static void main(String[] args) throws Exception {
        net.minecraftforge.common.MinecraftForge.loadMods();
        Minecraft mc = Minecraft.m_91087_();
        mc.m_91152_(new net.minecraft.client.gui.screens.VideoSettingsScreen());
        for (int press : new int[] {0, 1, -1}) {
            System.out.println(mc.screen.title.key() + ": " + mc.frame().drawn);
            if (press >= 0) mc.screen.listeners.get(press).onPress();
        }
        mc.m_91152_(null);
        for (int i = 1; i <= 8; i++, Thread.sleep(40)) System.out.println("frame " + i + ": " + mc.frame().drawn);
    }
}
