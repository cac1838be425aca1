/*
 * Supplies fixed production values for the flights client: endpoint URLs, the key string, the app
 * cache directory, a 66-second poll timeout and a 5 MB response cache size.
 */
package net.brasaro.go.platform.flights.configuration;

import android.content.Context;

import java.io.File;

/**
 * Production implementation of FlightsClientConfiguration
 */

public class ProductionFlightsClientConfiguration implements FlightsClientConfiguration {
    /**
     * v3Pricing takes priority over conductorEnabled. With the conductor on, a non-empty
     * conductorUrl replaces the default conductor endpoint. Both Boolean flags are unboxed, so
     * they must not be null.
     */
    @Override
    public String getFpsInternalBaseUrl(Boolean v3Pricing, Boolean conductorEnabled, String conductorUrl) {
        if (v3Pricing) {
            return "https://mobile.ds.flightsvendor.example/dataservices/flights/pricing/v3.0";
        } else if (conductorEnabled) {
            if (conductorUrl != null && !conductorUrl.isEmpty()) {
                return conductorUrl;
            } else {
                return "https://mobile.ds.flightsvendor.example/g/conductor/v1/fps3";
            }
        } else {
            return "https://mobile.ds.flightsvendor.example/g/apps-day-view/v3/fps3";
        }
    }

    @Override
    public String getFpsSecretKey() {
        return "FPS_SECRET_KEY_PLACEHOLDER";
    }

    @Override
    public File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }

    @Override
    public long getPollTimeoutMs() {
        return 66 * 1000; // 66 seconds
    }

    @Override
    public int getCacheSizeBytes() {
        // This is 5 × 1024 × 1024 = 5,242,880 bytes.
        return 5 * 1024 * 1024;
    }

    @Override
    public String getDeeplinkUrl() {
        return "https://www.flightsvendor.example";
    }

    @Override
    public String getAutoSuggestInternalBaseUrl(String v4HierarchicalPlaceInternalBaseUrl) {
        // The given hierarchical-place base URL is returned unchanged.
        return v4HierarchicalPlaceInternalBaseUrl;
    }

    @Override
    public String getBrowseInternalBaseUrl() {
        return "https://mobile.ds.flightsvendor.example";
    }
}
