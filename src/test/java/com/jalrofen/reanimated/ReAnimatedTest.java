/*
 * Drives the mod through the stubbed client. loadMods registers its subscribers once, then each
 * test changes the one shared client's screen and checks either its buttons or what a frame drew.
 */
package com.jalrofen.reanimated;

import com.jalrofen.reanimated.anim.Anim;
import com.jalrofen.reanimated.compat.BlurPlusCompat;
import com.jalrofen.reanimated.config.ReAnimatedConfigScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.*;

import org.junit.jupiter.api.*;

import static org.junit.jupiter.api.Assertions.*;

class ReAnimatedTest {
    final Minecraft mc = Minecraft.m_91087_();

    @BeforeAll
    static void loadMods() throws Exception {
        net.minecraftforge.common.MinecraftForge.loadMods();
    }

    @Test
    void configButtonTogglesTheSettingAndReturns() {
        Screen video = new VideoSettingsScreen();
        mc.m_91152_(video);
        // VideoSettingsScreen adds no buttons itself, so index 0 is one added on its Init.Post
        // event.
        assertArrayEquals(new int[] {6, 6, 140, 20}, video.listeners.get(0).bounds);
        video.listeners.get(0).onPress();
        assertEquals(2, mc.screen.listeners.size());
        mc.screen.listeners.get(0).onPress();
        mc.screen.listeners.get(1).onPress();
        assertSame(video, mc.screen);
        assertFalse(Anim.shouldAnimate(video));
        // Restored because animate is static and the other tests expect animation on.
        ReAnimatedConfigScreen.animate = true;
    }

    @Test
    void closeToTheGameShrinksTheScreenUntilAnotherOpens() {
        mc.m_91152_(new VideoSettingsScreen());
        mc.m_91152_(null);
        GuiGraphics frame = mc.frame();
        // After "game", the closed screen draws its backgrounds and title before its buttons, so
        // index 5 is its first button, which carries a scale suffix.
        assertTrue(frame.drawn.get(5).startsWith("button reanimated.config.open x"));
        assertEquals(1, frame.pose().poses.size());
        mc.m_91152_(new VideoSettingsScreen());
        // With a screen open again, the closed one is no longer drawn.
        assertFalse(mc.frame().drawn.toString().contains(" x"));
    }

    @Test
    void blurPlusDrawsUntilItFails() {
        GuiGraphics graphics = new GuiGraphics();
        assertTrue(BlurPlusCompat.renderBackground(graphics));
        assertEquals("blur", graphics.drawn.get(0));
        assertFalse(BlurPlusCompat.renderBackground(new GuiGraphics() {
            @Override public void draw(String what) { throw new IllegalStateException(); }
        }));
        // A failure sticks: the graphics that worked before now gets false too.
        assertFalse(BlurPlusCompat.renderBackground(graphics));
    }
}
