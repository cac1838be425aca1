// Stand-in for the Google Play services auth SDK (play-services-auth), which no registry serves: only the members this app calls, and Identity.savePassword, which stands for the device's password manager (where the user saved a password).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Identity {
    /** The action of the intent that shows the accounts offered for sign-in. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.identity.SIGN_IN";
    /** The ids offered for sign-in, in the intent that shows them. */
    public static final String EXTRA_OFFERED_IDS = "offered_ids";
    /** The id the user picked, in the intent that comes back from the sign-in UI. */
    public static final String EXTRA_PICKED_ID = "picked_id";

    /**
     * The passwords saved on this device (the Google account's password manager), id to password.
     * The device has no Google account, so sign-in with a Google id token is never offered.
     */
    private static final Map<String, String> SAVED_PASSWORDS = new LinkedHashMap<>();

    private Identity() {
    }

    /** Saves [password] for [id] on this device, as the password manager does when asked to. */
    public static synchronized void savePassword(String id, String password) {
        SAVED_PASSWORDS.put(id, password);
    }

    public static SignInClient getSignInClient(Context context) {
        return new DeviceSignInClient(context.getApplicationContext());
    }

    /**
     * Offers the passwords saved on this device when the request asks for passwords; else no
     * account is reachable and sign-in never begins. A credential comes back for the id picked
     * from those offered, with its saved password.
     */
    private static final class DeviceSignInClient implements SignInClient {
        private final Context context;

        DeviceSignInClient(Context context) {
            this.context = context;
        }

        @Override
        public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
            ArrayList<String> offered;
            synchronized (Identity.class) {
                offered = new ArrayList<>(SAVED_PASSWORDS.keySet());
            }
            if (!request.getPasswordRequestOptions().isSupported() || offered.isEmpty()) {
                return Tasks.forException(new ApiException(
                        new Status(
                                CommonStatusCodes.SIGN_IN_REQUIRED,
                                "No account is signed in")));
            }
            Intent show = new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName())
                    .putStringArrayListExtra(EXTRA_OFFERED_IDS, offered);
            return Tasks.forResult(new BeginSignInResult(
                    PendingIntent.getActivity(context, 0, show, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)));
        }

        @Override
        public SignInCredential getSignInCredentialFromIntent(Intent data)
                throws ApiException {
            String id = data == null ? null : data.getStringExtra(EXTRA_PICKED_ID);
            String password;
            synchronized (Identity.class) {
                password = id == null ? null : SAVED_PASSWORDS.get(id);
            }
            if (password == null) {
                throw new ApiException(
                        new Status(
                                CommonStatusCodes.SIGN_IN_REQUIRED,
                                "No credential was returned"));
            }
            return new SignInCredential(id, null, password);
        }

        @Override
        public Task<Void> signOut() {
            return Tasks.forResult(null);
        }
    }
}
