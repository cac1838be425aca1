package net.brasaro.shell.di.dagger;

import android.content.Context;

/**
 * Finds the Dagger component of the nearest Mortar scope through the context's "DaggerService"
 * system service: the application graph for the application context, a screen's own component
 * for a scoped activity or fragment context.
 */
@SuppressWarnings("unchecked")
public final class ComponentLocator {
    private ComponentLocator() {
    }

    /**
     * The cast is unchecked, so a mismatched C fails only where the caller uses the result.
     */
    public static <C> C locate(Context context) {
        return (C) context.getSystemService("DaggerService");
    }
}
