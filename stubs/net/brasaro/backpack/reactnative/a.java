// Stand-in for the minified start-up entry point of the design system's React Native components (an npm package), whose Java sources are not built here: only the member this app calls.
package net.brasaro.backpack.reactnative;

import android.content.Context;

/**
 * The app calls a(context) once while React Native starts. With none of the components' native
 * parts built here, there is nothing to set up.
 */
public final class a {
    private a() {
    }

    public static void a(Context context) {
    }
}
