/*
 * Mod entry class holding the shared logger and a name-based test for other mods' video settings
 * screens.
 */
package com.jalrofen.reanimated;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("reanimated")
public final class ReAnimatedClient {
    public static final Logger LOGGER = LoggerFactory.getLogger("reanimated");

    /** Whether the screen is another mod's replacement for the video settings screen. */
    public static boolean isModVideoScreen(Screen s) {
        String name = s.getClass().getSimpleName().toLowerCase();
        // Example: com.x.MyVideoOptionsScreen passes all three tests, while VideoSettingsScreen
        // fails because its package starts with net.minecraft.
        return !s.getClass().getName().startsWith("net.minecraft.") && name.contains("video") && (name.contains("settings") || name.contains("options"));
    }
}
