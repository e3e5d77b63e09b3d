package npc;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reflection helpers for the version classes (fields found by name and set past their access) and the logger they
 * and the plug-in write to. An instance holds the locals that ThrowableInspector found for one stack frame.
 */
public final class ReflectionHelper {
    public static Logger logger = Logger.getLogger("NPCLib");
    private final Map locals;

    ReflectionHelper(Map locals) {
        this.locals = locals;
    }

    public Map getLocals() {
        return locals;
    }

    /**
     * The field declared by the class under that name, made accessible. A field that is missing or closed gives null
     * and a debug line, so a class that looks one up while loading still loads.
     */
    public static Field getField(Class<?> clazz, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException | RuntimeException e) {
            debug("No field " + name + " in " + clazz.getName() + ": " + e);
            return null;
        }
    }

    /**
     * Like getField, looking in the superclasses too.
     */
    public static Field findField(Class<?> clazz, String name) {
        Field field = getField(clazz, name);
        return field != null || clazz.getSuperclass() == null ? field : findField(clazz.getSuperclass(), name);
    }

    /**
     * Sets the field on the target; a failure comes back unchecked as a WrappedException.
     */
    public static void setField(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new WrappedException(e);
        }
    }

    public static void debug(String message) {
        logger.fine(message);
    }

    /**
     * The message is built only when debug lines are logged.
     */
    public static void debug(Supplier message) {
        if (logger.isLoggable(Level.FINE)) {
            debug(String.valueOf(message.get()));
        }
    }
}
