// Stand-in for the Google Play services auth SDK (play-services-auth), which no registry serves: only the members this app calls.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

/**
 * Holds the intent that shows the sign-in UI.
 */
public final class BeginSignInResult {
    private final PendingIntent pendingIntent;

    BeginSignInResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
