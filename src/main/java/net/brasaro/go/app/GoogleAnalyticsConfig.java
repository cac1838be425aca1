/*
 * Supplies the tracking id as the resource id of an XML file, not as a tracking string.
 */
package net.brasaro.go.app;

import net.brasaro.go.R;
import net.brasaro.go.common.tracking.TrackingIdProvider;

public class GoogleAnalyticsConfig implements TrackingIdProvider {
    @Override
    public int getTrackingId() {
        return R.xml.google_analytics_config;
    }
}
