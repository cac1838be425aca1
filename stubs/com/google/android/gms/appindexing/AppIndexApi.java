// Stand-in for the Google app indexing SDK (play-services-appindexing), which no registry serves: only the members this app calls.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the set of actions that were started and not yet ended. Nothing is reported anywhere.
 */
public final class AppIndexApi {
    private final Set<Action> runningActions = new LinkedHashSet<>();

    AppIndexApi() {
    }

    public synchronized void start(GoogleApiClient apiClient, Action action) {
        runningActions.add(action);
    }

    public synchronized void end(GoogleApiClient apiClient, Action action) {
        runningActions.remove(action);
    }
}
