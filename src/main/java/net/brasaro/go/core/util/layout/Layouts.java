/*
 * Inflates the layout resource named in a class's @Layout annotation, reached from either an
 * object or its class.
 */
package net.brasaro.go.core.util.layout;

import android.content.Context;
import androidx.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;

public class Layouts {

    /**
     * Uses the runtime class of instance, so a null instance throws NullPointerException.
     */
    public static View createView(Context context, Object instance) {
        return createView(context, instance.getClass());
    }

    public static View createView(Context context, Class<?> clazz) {
        Layout layoutAnnotation = clazz.getAnnotation(Layout.class);
        if (layoutAnnotation == null) {
            throw new IllegalArgumentException(String.format("@Layout annotation not found on class %s", clazz.getName()));
        }
        return inflateLayout(context, layoutAnnotation.value());
    }

    private static View inflateLayout(Context context, @LayoutRes int layout) {
        // No parent is passed, so the view comes back unattached and the caller must add it to a
        // hierarchy.
        return LayoutInflater.from(context).inflate(layout, null);
    }
}
