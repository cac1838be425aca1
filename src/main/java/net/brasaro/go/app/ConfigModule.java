/*
 * Hands out configuration objects, and each getter builds a new instance on every call, so nothing
 * is cached or shared between callers.
 */
package net.brasaro.go.app;

import net.brasaro.go.platform.flights.configuration.DefaultFlightsServiceConfiguration;
import net.brasaro.go.platform.flights.configuration.FlightsServiceConfiguration;
import net.brasaro.go.common.tracking.TrackingIdProvider;

public class ConfigModule {

    /**
     * The TrackingIdProvider handed out is a GoogleAnalyticsConfig.
     */
    public TrackingIdProvider getAnalyticsConfig() {
        return new GoogleAnalyticsConfig();
    }

    public ApiKeyProvider getApiKeyProvider() {
        return new ApiKeyProvider();
    }

    public FlightsServiceConfiguration getFlightsConfiguration() {
        return new DefaultFlightsServiceConfiguration();
    }

    public SharedPrefsKeys getSharedPrefsKeys() {
        return new SharedPrefsKeys();
    }

}
