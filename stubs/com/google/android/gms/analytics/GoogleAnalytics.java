// Stand-in for GoogleAnalytics (com.google.android.gms:play-services-analytics-impl), which no registry serves: only the members this app calls.
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * The process-wide analytics instance; it hands out trackers and keeps one logger.
 */
public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;
    private final Logger logger = new Logger();

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * A tracker for the property id.
     */
    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    /**
     * A tracker configured by the xml resource; its tracking id is the resource's name.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker(context.getResources().getResourceEntryName(configResId));
    }
}
