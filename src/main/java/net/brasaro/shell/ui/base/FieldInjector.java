package net.brasaro.shell.ui.base;

import java.lang.reflect.Field;

/**
 * Sets an injected value on the screen: the nearest field, from the screen's own class up through
 * its bases, whose type accepts the value.
 */
public final class FieldInjector {

    private FieldInjector() {
    }

    public static void inject(Object instance, Object value) {
        for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType().isInstance(value)) {
                    field.setAccessible(true);
                    try {
                        field.set(instance, value);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
        throw new IllegalArgumentException("No field of " + instance.getClass().getName() + " takes " + value);
    }

}
