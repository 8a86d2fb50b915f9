// Stand-in for Forge's event bus and mod loading.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.Mod;

import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.*;
import java.util.*;

public final class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    /** Constructs each @Mod class and registers each @Mod.EventBusSubscriber class in the class directories of mods. */
    public static void loadMods() throws Exception {
        for (URL url : Collections.list(MinecraftForge.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            Path root = Path.of(url.toURI()).getParent().getParent();
            for (Path f : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> c = Class.forName(root.relativize(f).toString().replace(".class", "").replace('/', '.'));
                if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
                if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) EVENT_BUS.register(c);
            }
        }
    }

    public static final class EventBus {
        private final List<Method> listeners = new ArrayList<>();

        public void register(Class<?> c) {
            for (Method m : c.getMethods()) if (m.isAnnotationPresent(net.minecraftforge.eventbus.api.SubscribeEvent.class)) listeners.add(m);
        }

        public void post(Object event) {
            // Listeners run in registration order with no priorities, unlike Forge's bus, which
            // orders them by EventPriority.
            for (Method m : listeners) if (m.getParameterTypes()[0].isInstance(event)) try {
                m.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
