/*
 * Finds handlers by reflection and ignores the plug-in argument, where Bukkit refuses to register
 * listeners for a plug-in that is not enabled.
 */
package org.bukkit.craftbukkit;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/**
 * Stand-in for the server's plug-in manager: an event reaches every registered @EventHandler method whose parameter
 * is its class, in priority order.
 */
public class HostPluginManager implements PluginManager {
    private final List<Handler> handlers = new ArrayList<>();
    private final Map<String, Plugin> plugins = new HashMap<>();

    public void addPlugin(Plugin plugin) {
        plugins.put(plugin.getName(), plugin);
    }

    @Override
    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                EventHandler mark = method.getAnnotation(EventHandler.class);
                if (mark == null || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                    continue;
                }
                method.setAccessible(true);
                handlers.add(new Handler(listener, method, mark));
            }
        }
        handlers.sort(Comparator.comparing(h -> h.mark.priority()));
    }

    @Override
    public void callEvent(Event event) {
        for (Handler handler : new ArrayList<>(handlers)) {
            if (handler.method.getParameterTypes()[0] != event.getClass()) {
                continue;
            }
            if (handler.mark.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
                continue;
            }
            try {
                handler.method.invoke(handler.listener, event);
            } catch (InvocationTargetException e) {
                Logger.getLogger("Minecraft").log(Level.SEVERE, "Could not pass event " + event.getEventName(), e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final class Handler {
        private final Listener listener;
        private final Method method;
        private final EventHandler mark;

        private Handler(Listener listener, Method method, EventHandler mark) {
            this.listener = listener;
            this.method = method;
            this.mark = mark;
        }
    }
}
