/*
 * Builds a Google Analytics Tracker from the library's shared GoogleAnalytics instance for the
 * given context, configured by the id the TrackingIdProvider returns.
 */
package net.brasaro.go.common.di.tracker;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import net.brasaro.go.common.tracking.TrackingIdProvider;

/**
 * Handles the creation of the {@link Tracker} object
 */
public class TrackerFactory {

    @SuppressLint("MissingPermission")
    Tracker createTracker(Context context, TrackingIdProvider trackingIdProvider) {
        // Because the id is an int, this calls the newTracker overload that takes an XML
        // configuration resource id.
        return GoogleAnalytics.getInstance(context)
                .newTracker(trackingIdProvider.getTrackingId());
    }
}
