package net.brasaro.go.platform.flights.configuration;

import android.content.Context;

import java.io.File;

import net.brasaro.shell.config.local.ServerUrlKt;

@Deprecated
public class DefaultFlightsServiceConfiguration implements FlightsServiceConfiguration {
    @Override
    public String getBaseUrl() {
        // Through serverUrl, as the app's other base URLs; the clients add their paths after it, so
        // the slash serverUrl ends it with is dropped.
        String url = ServerUrlKt.serverUrl("https://mobile.ds.travelsearch.example/");
        return url.substring(0, url.length() - 1);
    }

    @Override
    public long getCacheMaxAgeMillis() {
        // 66000 ms is 66 seconds.
        return 66000L;
    }

    @Override
    public String resolveUrl(String url) {
        return ServerUrlKt.serverUrl(url);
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
