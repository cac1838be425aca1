package net.brasaro.shell.callbacks;

import android.content.Context;

/**
 * A simple service locator using android's system service mechanism.
 */
@Deprecated
@SuppressWarnings("unchecked")
public class ServiceLocator {
    /**
     * The cast is unchecked, so a mismatched T fails only where the caller uses the result.
     */
    public static <T extends Object> T lookup(Context context) {
        return (T) context.getSystemService("DaggerService");
    }
}
