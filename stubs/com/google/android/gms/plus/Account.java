// Stand-in for the Google+ SDK (play-services-plus), which no registry serves: only the members this app calls.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;

public interface Account {
    void clearDefaultAccount(GoogleApiClient googleApiClient);
}
