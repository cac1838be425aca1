// Stand-in for the Google Play services auth SDK (play-services-auth), which no registry serves: only the members this app calls.
package com.google.android.gms.auth.api.identity;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Context context) {
        return new UnavailableSignInClient();
    }

    /**
     * No saved account or Google account is reachable, so sign-in never begins and an intent
     * never carries a credential. Sign-out has nothing to sign out of.
     */
    private static final class UnavailableSignInClient implements SignInClient {
        @Override
        public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
            return Tasks.forException(new ApiException(
                    new Status(
                            CommonStatusCodes.SIGN_IN_REQUIRED,
                            "No account is signed in")));
        }

        @Override
        public SignInCredential getSignInCredentialFromIntent(Intent data)
                throws ApiException {
            throw new ApiException(
                    new Status(
                            CommonStatusCodes.SIGN_IN_REQUIRED,
                            "No credential was returned"));
        }

        @Override
        public Task<Void> signOut() {
            return Tasks.forResult(null);
        }
    }
}
