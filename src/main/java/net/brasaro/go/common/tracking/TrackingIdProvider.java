package net.brasaro.go.common.tracking;

/**
 * Interface for accessing
 * the id passed to GoogleAnalytics when creating a tracker
 */
public interface TrackingIdProvider {
    /**
     * Given to newTracker, whose int overload expects a configuration resource id.
     */
    int getTrackingId();
}
