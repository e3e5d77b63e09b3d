package npc;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Java keeps no locals of a thrown frame: the throwable's own instance fields (those its classes declare below
 * Throwable and that can be opened) stand as the locals of the frame that threw it.
 */
final class ThrowableInspector {
    /**
     * One entry per stack frame, aligned with the trace, or null when no field was found.
     */
    static ReflectionHelper[] inspect(Throwable throwable) {
        Map locals = new HashMap<>();
        for (Class<?> c = throwable.getClass(); c != Throwable.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                try {
                    if (!Modifier.isStatic(field.getModifiers()) && field.trySetAccessible()) {
                        locals.put(field.getName(), field.get(throwable));
                    }
                } catch (IllegalAccessException e) {
                    continue;
                }
            }
        }
        ReflectionHelper[] frames = new ReflectionHelper[throwable.getStackTrace().length];
        if (locals.isEmpty() || frames.length == 0) {
            return null;
        }
        Arrays.fill(frames, new ReflectionHelper(null));
        frames[0] = new ReflectionHelper(locals);
        return frames;
    }
}
