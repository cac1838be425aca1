package net.brasaro.go.platform.flights.configuration;

/**
 * Supplies the cache lifetime and client name for service calls.
 */
public interface ServiceTimingConfig {
    /**
     * Cache time-to-live.
     *
     * @return The time in milliseconds
     */
    long getCacheTtlMillis();

    String getClientName();
}
