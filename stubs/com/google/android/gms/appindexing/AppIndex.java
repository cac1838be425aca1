// Stand-in for the Google app indexing SDK (play-services-appindexing), which no registry serves: only the members this app calls.
package com.google.android.gms.appindexing;

import com.google.android.gms.auth.api.UnavailableApi;
import com.google.android.gms.common.api.Api;

/**
 * The app indexing API of this stand-in: its client never connects, and the actions it is given
 * are only kept in memory while they are running.
 */
public final class AppIndex {
    public static final Api<Api.ApiOptions.NoOptions> API = UnavailableApi.create("AppIndex.API");

    public static final AppIndexApi AppIndexApi = new AppIndexApi();

    private AppIndex() {
    }
}
