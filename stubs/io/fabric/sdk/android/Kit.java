// Stand-in for the Fabric SDK (io.fabric.sdk.android), which no registry serves: only the members this app calls.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * A part of the SDK that Fabric starts with the application context.
 */
public abstract class Kit {
    protected void onStart(Context applicationContext) {
    }
}
