// Stand-in for Firebase Analytics (firebase-analytics), which no registry serves: only the members this app calls.
package com.google.firebase.analytics;

import android.content.Context;

/**
 * Only remembers whether collection is enabled; nothing is collected or sent.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        this.collectionEnabled = enabled;
    }
}
