/*
 * Returns whatever a context serves under the "DaggerService" name, cast without a check to the
 * type the caller expects.
 */
package net.brasaro.go.core.dagger;

import android.content.Context;

public class DaggerService {
    @SuppressWarnings("unchecked")
    public static <T> T getDaggerComponent(Context context) {
        return (T) context.getSystemService("DaggerService");
    }
}
