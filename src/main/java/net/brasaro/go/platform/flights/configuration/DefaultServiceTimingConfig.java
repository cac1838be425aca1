package net.brasaro.go.platform.flights.configuration;

import java.util.concurrent.TimeUnit;

public class DefaultServiceTimingConfig implements ServiceTimingConfig {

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
}
