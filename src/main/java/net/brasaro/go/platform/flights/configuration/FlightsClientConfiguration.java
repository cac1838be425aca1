/*
 * Declares the endpoints, key, cache settings and poll timeout that flights API clients read. The
 * base-URL methods take flags or a passed-in URL so an implementation can choose among endpoints.
 */
package net.brasaro.go.platform.flights.configuration;

import android.content.Context;

import java.io.File;

/**
 * Configuration parameters for all clients that access the Flights SDK API
 */

public interface FlightsClientConfiguration {

    String getFpsInternalBaseUrl(Boolean v3Pricing, Boolean conductorEnabled, String conductorUrl);

    String getFpsSecretKey();

    File getCacheDirectory(Context context);

    long getPollTimeoutMs();

    int getCacheSizeBytes();

    String getDeeplinkUrl();

    String getAutoSuggestInternalBaseUrl(String v4HierarchicalPlaceInternalBaseUrl);

    String getBrowseInternalBaseUrl();
}
