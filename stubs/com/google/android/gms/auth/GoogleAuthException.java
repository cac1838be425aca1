// Stand-in for the Google Play services auth SDK (play-services-auth), which no registry serves: only the members this app calls.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
