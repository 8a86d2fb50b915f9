/*
 * Adds a button that opens ReAnimatedConfigScreen to the vanilla video settings screen and to any
 * screen ReAnimatedClient.isModVideoScreen accepts, running after each screen finishes
 * initializing.
 */
package com.jalrofen.reanimated;

import com.jalrofen.reanimated.config.ReAnimatedConfigScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.VideoSettingsScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge registers this class on its event bus on the client only, so the static handler needs no
 * manual registration.
 */
@Mod.EventBusSubscriber(modid = "reanimated", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ReAnimatedScreenHooks {
    /**
     * Only static handlers live here, so no instance is ever needed.
     */
    private ReAnimatedScreenHooks() {
    }

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post e) {
        Screen s = e.getScreen();
        // Every other screen returns early, leaving it unchanged.
        if (!(s instanceof VideoSettingsScreen) && !ReAnimatedClient.isModVideoScreen(s)) return;
        // The lambda captures s, so the config screen is built with the screen that was open when
        // the button was created.
        e.addListener(Button.m_253074_(
                        Component.m_237115_("reanimated.config.open"),
                        b -> Minecraft.m_91087_().m_91152_(new ReAnimatedConfigScreen(s)))
                .m_252987_(6, 6, 140, 20).m_253136_());
    }
}
