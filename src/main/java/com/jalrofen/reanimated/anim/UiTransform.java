/*
 * Scales GUI drawing about a screen's centre between apply and reset, which must be paired because
 * one pushes and the other pops the pose stack. Meanwhile base keeps the unscaled pose so pushBase
 * can restore it, and a true result from pushBase must be matched by popBase.
 */
package com.jalrofen.reanimated.anim;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;

import org.joml.Matrix4f;

public final class UiTransform {
    private static Matrix4f base;

    private UiTransform() {}

    public static void apply(GuiGraphics graphics, float progress, int width, int height) {
        // Progress 0 gives scale 1, and progress 0.5 gives 0.9.
        float scale = 1 - 0.2f * progress;
        base = new Matrix4f(graphics.pose().last());
        graphics.pose().pushPose();
        graphics.pose().last().translate(width / 2f, height / 2f, 0).scale(scale, scale, 1).translate(-width / 2f, -height / 2f, 0);
    }

    public static void reset(GuiGraphics graphics) {
        graphics.pose().popPose();
        base = null;
    }

    public static boolean pushBase(PoseStack pose) {
        if (base == null) return false;
        pose.pushPose();
        pose.last().set(base);
        return true;
    }

    public static void popBase(PoseStack pose) {
        pose.popPose();
    }
}
