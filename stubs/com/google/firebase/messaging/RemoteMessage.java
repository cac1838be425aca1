// Stand-in for Firebase Cloud Messaging (firebase-messaging), which no registry serves: only the members this app calls.
package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * A received push message, kept as the bundle it came in.
 */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }
}
