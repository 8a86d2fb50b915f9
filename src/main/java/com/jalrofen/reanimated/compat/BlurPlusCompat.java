/*
 * Looks up the Blur+ class reflectively once and, on each request, binds and invokes its static
 * renderBackground for the given graphics object, reporting whether Blur+ drew. present() triggers
 * the one-time lookup, and renderBackground() checks present() before binding a handle. The lookup
 * result, the bound handle with its graphics class, and a failure latch are static state shared by
 * all calls.
 */
package com.jalrofen.reanimated.compat;

import com.jalrofen.reanimated.ReAnimatedClient;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Compatibility with Blur+: when Blur+ is installed, ReAnimated leaves the background <em>behind screens</em>
 * to it while a screen is closing, by calling Blur+'s own static {@code Blur.renderBackground} instead of the
 * vanilla background.
 * <p>
 * The Blur+ class is looked up reflectively, so this is a full no-op when Blur+ is absent.
 */
public final class BlurPlusCompat {
    private static final String BLUR_CLASS = "eu.midnightdust.blur.Blur";

    private BlurPlusCompat() {}

    /**
     * resolved is set before the lookup, so a missing class is probed only once; blur then stays
     * null and present() keeps returning false.
     */
    private static boolean resolved = false;
    private static Class<?> blur = null;
    /**
     * Graphics class the cached handle was bound for; null until the first bind and compared by
     * identity.
     */
    private static Class<?> handleFor = null;
    private static MethodHandle renderBackground = null; // Blur.renderBackground(GuiGraphics)
    /**
     * Once set, every later renderBackground call returns false without trying Blur+ again.
     */
    private static boolean broken = false; // latched after a failed call — closing falls back to vanilla

    /** Whether Blur+ is installed (and its {@code Blur} could be resolved). */
    public static boolean present() {
        resolve();
        return blur != null;
    }

    /**
     * Lets Blur+ paint the background behind a screen for this frame. The caller pushes a neutral pose first
     * so the call renders screen-fixed.
     *
     * @return whether Blur+'s background was drawn
     */
    public static boolean renderBackground(Object graphics) {
        // present() runs resolve() first, so blur is non-null by the time handle() scans its
        // methods.
        if (broken || graphics == null || !present()) return false;
        MethodHandle h = handle(graphics.getClass());
        if (h == null) return false;
        try {
            h.invoke(graphics);
            return true;
        } catch (Throwable t) {
            broken = true;
            ReAnimatedClient.LOGGER.warn("[ReAnimated] Blur+ background call failed — closing falls back to the vanilla background", t);
            return false;
        }
    }

    private static void resolve() {
        if (resolved) return;
        resolved = true;
        try {
            // Passing false loads the class without running its static initializer.
            blur = Class.forName(BLUR_CLASS, false, BlurPlusCompat.class.getClassLoader());
            ReAnimatedClient.LOGGER.info("[ReAnimated] Blur+ detected — the background behind screens is left to Blur+");
        } catch (Throwable t) {
            blur = null;
        }
    }

    /** Binds Blur+'s {@code Blur.renderBackground} for this graphics type (cached until it changes). */
    private static MethodHandle handle(Class<?> graphicsClass) {
        // A cached null is returned too, so a Blur+ without a matching method is scanned and
        // logged once per graphics class.
        if (handleFor == graphicsClass) return renderBackground;
        handleFor = graphicsClass;
        renderBackground = null;
        for (Method m : blur.getMethods()) {
            // The single parameter must equal or be a supertype of the graphics class; a method
            // taking Object would match any graphics.
            if (m.getName().equals("renderBackground") && Modifier.isStatic(m.getModifiers())
                    && m.getParameterCount() == 1 && m.getParameterTypes()[0].isAssignableFrom(graphicsClass)) {
                try {
                    renderBackground = MethodHandles.publicLookup().unreflect(m);
                } catch (Throwable t) {
                    renderBackground = null;
                }
                // The scan stops at the first matching method, even when unreflect failed and the
                // handle stays null.
                break;
            }
        }
        if (renderBackground == null) {
            ReAnimatedClient.LOGGER.info("[ReAnimated] This Blur+ version has no Blur.renderBackground — closing keeps the vanilla background");
        }
        return renderBackground;
    }
}
