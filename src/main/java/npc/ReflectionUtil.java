package npc;

import java.lang.reflect.Method;

/**
 * Lookups that give null where the server has no such class or method, so a class that resolves them while loading
 * still loads; invoking null gives null.
 */
final class ReflectionUtil {
    static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            ReflectionHelper.debug("No class " + name);
            return null;
        }
    }

    static Method getMethod(Class<?> clazz, String name, Class<?>... types) {
        try {
            return clazz.getMethod(name, types);
        } catch (NoSuchMethodException | RuntimeException e) {
            ReflectionHelper.debug("No method " + name + " in " + clazz);
            return null;
        }
    }

    static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            ReflectionHelper.debug("Cannot invoke " + method + ": " + e);
            return null;
        }
    }
}
