// Stand-in for the Google+ SDK (play-services-plus), which no registry serves: only the members this app calls.
package com.google.android.gms.plus;

import com.google.android.gms.auth.api.UnavailableApi;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * The Plus API of this stand-in: its client never connects, and no account is ever signed in.
 */
public final class Plus {
    public static final Api<Api.ApiOptions.NoOptions> API = UnavailableApi.create("Plus.API");

    public static final Account AccountApi = new Account() {
        @Override
        public void clearDefaultAccount(GoogleApiClient googleApiClient) {
            // No account is held, so there is nothing to clear.
        }
    };

    private Plus() {
    }
}
