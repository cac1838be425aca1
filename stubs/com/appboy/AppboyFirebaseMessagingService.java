// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
package com.appboy;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class AppboyFirebaseMessagingService {
    private AppboyFirebaseMessagingService() {
    }

    /**
     * Returns whether the message was a Braze push and was handled. No Braze push reaches this
     * build, so nothing is handled here and the caller keeps the message.
     */
    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        return false;
    }
}
