/*
 * Cancels three vanilla Screen background methods at their start whenever Blur+ drew the
 * background instead, during a screen close that is not a transition and only for screens Anim
 * animates. Every hook goes through reanimated$blurTakesOver, which draws via BlurPlusCompat
 * inside a pushed base pose.
 */
package com.jalrofen.reanimated.mixin;

import com.jalrofen.reanimated.anim.Anim;
import com.jalrofen.reanimated.anim.UiTransform;
import com.jalrofen.reanimated.compat.BlurPlusCompat;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hands the background behind a closing screen to Blur+: the vanilla hooks
 * {@code renderBlurredBackground}, {@code renderMenuBackground} and {@code renderTransparentBackground}
 * are canceled whenever Blur+ drew the background instead. Inert without Blur+.
 */
@Mixin(value = Screen.class, priority = 500)
public abstract class ScreenBackgroundMixin {

    /** Whether Blur+ drew this screen's background during a close, so the vanilla background is skipped. */
    @Unique
    private boolean reanimated$blurTakesOver(GuiGraphics graphics) {
        // Only an ongoing close that is not a transition qualifies; otherwise the vanilla
        // background draws.
        if (!Anim.isClosing() || Anim.isTransitioning()) return false;
        // Drawn with the base pose pushed so the background stays screen-fixed; only for screens being animated.
        if (BlurPlusCompat.present() && Anim.shouldAnimate((Screen) (Object) this)) {
            // Popping only when pushBase reported a push keeps the pose stack balanced around the
            // Blur+ call.
            boolean pushed = UiTransform.pushBase(graphics.pose());
            boolean drawn = BlurPlusCompat.renderBackground(graphics);
            if (pushed) UiTransform.popBase(graphics.pose());
            // False when Blur+ lacks the method or has latched a failure, so the vanilla method
            // then runs.
            return drawn;
        }
        return false;
    }

    @Inject(method = "renderBlurredBackground", at = @At("HEAD"), cancellable = true)
    private void reanimated$blurredBg(float delta, CallbackInfo ci) {
        // renderBlurredBackground receives only delta, so the graphics come from
        // Anim.frameGraphics; when that is not a GuiGraphics the vanilla blur runs.
        if (Anim.frameGraphics instanceof GuiGraphics graphics && reanimated$blurTakesOver(graphics)) {
            ci.cancel();
        }
    }

    @Inject(method = "renderMenuBackground(Lnet/minecraft/client/gui/GuiGraphics;IIII)V", at = @At("HEAD"), cancellable = true)
    private void reanimated$menuBg(GuiGraphics graphics, int x, int y, int w, int h, CallbackInfo ci) {
        if (reanimated$blurTakesOver(graphics)) {
            ci.cancel();
        }
    }

    @Inject(method = "renderTransparentBackground", at = @At("HEAD"), cancellable = true)
    private void reanimated$transparentBg(GuiGraphics graphics, CallbackInfo ci) {
        if (reanimated$blurTakesOver(graphics)) {
            ci.cancel();
        }
    }
}
