package net.brasaro.go.platform.flights.configuration;

import android.content.Context;

import java.io.File;

/**
 * Implementations give the base address, cache directory, cache size in bytes and maximum cache
 * age in milliseconds.
 */
@Deprecated
public interface FlightsServiceConfiguration {
    String getBaseUrl();

    String resolveUrl(String url);

    /**
     * Retrieves the directory to be used for caching responses.
     *
     * @param context The Context used to resolve the directory
     * @return The directory to cache responses into
     */
    File getCacheDirectory(Context context);

    /**
     * The size of the cache to maintain in {@link #getCacheDirectory(Context)} for storing
     * responses.
     *
     * @return The maximum size in bytes that the cache can grow to.
     */
    int getCacheSize();

    /**
     * The maximum age of a cache entry from {@link #getCacheDirectory(Context)}.
     *
     * @return The maximum age in milliseconds
     */
    long getCacheMaxAgeMillis();

    String getDeeplinkUrl();
}
