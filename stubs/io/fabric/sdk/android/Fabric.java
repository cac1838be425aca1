// Stand-in for the Fabric SDK (io.fabric.sdk.android), which no registry serves: only the members this app calls.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Starts the kits it is given once, and lets them be found again by class.
 */
public final class Fabric {
    private static Fabric singleton;

    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            List<Kit> started = new ArrayList<>();
            Collections.addAll(started, kits);
            singleton = new Fabric(Collections.unmodifiableList(started));
            Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            for (Kit kit : started) {
                kit.onStart(applicationContext);
            }
        }
        return singleton;
    }

    public static synchronized boolean isInitialized() {
        return singleton != null;
    }

    public static synchronized <T extends Kit> T getKit(Class<T> kitClass) {
        if (singleton == null) {
            return null;
        }
        for (Kit kit : singleton.kits) {
            if (kitClass.isInstance(kit)) {
                return kitClass.cast(kit);
            }
        }
        return null;
    }
}
