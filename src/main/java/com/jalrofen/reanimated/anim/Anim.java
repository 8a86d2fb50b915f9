/*
 * Redraws a just-closed screen over the in-game GUI for 250 ms, shrinking it about its centre.
 * When animate is on, the Closing handler stores the screen and the time. Each RenderGuiEvent.Post
 * then wraps the screen's render in UiTransform apply and reset, and exposes the frame's graphics
 * in frameGraphics while it draws. Drawing stops once the time runs out or another screen is open.
 */
package com.jalrofen.reanimated.anim;

import com.jalrofen.reanimated.config.ReAnimatedConfigScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "reanimated", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class Anim {
    private static final long CLOSE_NANOS = 250_000_000L;
    // The frame's GuiGraphics while the closing screen draws.
    public static Object frameGraphics;
    private static Screen closing;
    private static long closedAt;

    private Anim() {}

    public static boolean shouldAnimate(Screen screen) {
        return ReAnimatedConfigScreen.animate && screen != null;
    }

    public static boolean isClosing() {
        // Expiry is checked lazily on each call, so the first query after 250 ms drops the stored
        // screen.
        if (closing != null && System.nanoTime() - closedAt >= CLOSE_NANOS) closing = null;
        return closing != null;
    }

    public static boolean isTransitioning() {
        return isClosing() && Minecraft.m_91087_().screen != null;
    }

    @SubscribeEvent
    public static void onClosing(ScreenEvent.Closing e) {
        if (!shouldAnimate(e.getScreen())) return;
        closing = e.getScreen();
        closedAt = System.nanoTime();
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post e) {
        if (!isClosing() || isTransitioning()) return;
        GuiGraphics graphics = e.getGuiGraphics();
        // Progress rises from 0 toward 1. At 125 ms it is 0.5, which UiTransform turns into scale
        // 0.9.
        UiTransform.apply(graphics, (System.nanoTime() - closedAt) / (float) CLOSE_NANOS, closing.width, closing.height);
        frameGraphics = graphics;
        try {
            closing.render(graphics, -1, -1, 0);
        } finally {
            frameGraphics = null;
            UiTransform.reset(graphics);
        }
    }
}
