// Stand-in for the Google Play services auth SDK (play-services-auth), which no registry serves: only the members this app calls.
package com.google.android.gms.auth;

import android.content.Intent;

/**
 * A failure the user can fix in the activity started by getIntent().
 */
public class UserRecoverableAuthException extends GoogleAuthException {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
