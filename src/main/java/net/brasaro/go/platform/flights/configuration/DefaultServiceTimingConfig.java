package net.brasaro.go.platform.flights.configuration;

import java.util.concurrent.TimeUnit;

public class DefaultServiceTimingConfig implements ServiceTimingConfig, PriceAlertsConfiguration {

    /**
     * 12 hours = 43,200,000 ms.
     */
    private static final long DEFAULT_CACHE_TTL_MILLIS = TimeUnit.HOURS.toMillis(12);


    @Override
    public long getCacheTtlMillis() {
        return DEFAULT_CACHE_TTL_MILLIS;
    }

    @Override
    public String getClientName() {
        return "goandroid";
    }

    /**
     * The older price alerts' name for the cache lifetime: how long fetched alerts stand before
     * they are fetched again.
     */
    @Override
    public long getUpdateInterval() { return getCacheTtlMillis(); }

    /**
     * The older price alerts' name for the client name, the channel their alerts are tagged with.
     */
    @Override
    public String getLabel() { return getClientName(); }
}
