/*
 * Options screen with a toggle for the animate flag that Anim.shouldAnimate reads, and a Done
 * button that sets the parent screen back.
 */
package com.jalrofen.reanimated.config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ReAnimatedConfigScreen extends Screen {
    /**
     * Static, so every instance and Anim share one value.
     */
    public static boolean animate = true;
    private final Screen parent;

    public ReAnimatedConfigScreen(Screen parent) {
        super(Component.m_237115_("reanimated.config.title"));
        this.parent = parent;
    }

    @Override
    public void init() {
        addRenderableWidget(Button.m_253074_(label(), b -> {
            animate = !animate;
            // Rebuilt after the flip so the label shows the new state.
            b.setMessage(label());
        }).m_252987_(width / 2 - 100, 40, 200, 20).m_253136_());
        addRenderableWidget(Button.m_253074_(Component.m_237115_("gui.done"), b -> Minecraft.m_91087_().m_91152_(parent))
                .m_252987_(width / 2 - 100, height - 30, 200, 20).m_253136_());
    }

    private static Component label() {
        return Component.m_237115_(animate ? "reanimated.config.animate.on" : "reanimated.config.animate.off");
    }
}
