package net.brasaro.go.platform.flights.configuration;

import android.content.Context;

import java.io.File;

@Deprecated
public class DefaultFlightsServiceConfiguration implements FlightsServiceConfiguration {
    @Override
    public String getBaseUrl() {
        return "https://mobile.ds.travelsearch.example";
    }

    @Override
    public long getCacheMaxAgeMillis() {
        // 66000 ms is 66 seconds.
        return 66000L;
    }

    @Override
    public String resolveUrl(String url) {
        return url;
    }

    @Override
    public int getCacheSize() {
        // 5 * 1024 * 1024 = 5,242,880 bytes.
        return 5 * 1024 * 1024;
    }

    @Override
    public File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }

    @Override
    public String getDeeplinkUrl() {
        return "https://www.travelsearch.example";
    }
}
