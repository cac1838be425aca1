// Stand-in for the Google Play services auth SDK (play-services-auth), which no registry serves: only the members this app calls.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

/**
 * No Google account service is reachable from this stand-in: no token can be issued, and so none
 * is held to clear.
 */
public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        throw new GoogleAuthException("Google sign-in is not available");
    }

    public static void clearToken(Context context, String token) throws GoogleAuthException, IOException {
    }
}
