/*
 * Settings read when the autosuggest client is built. AutoSuggestClientImpl takes the base URL for
 * SearchApiImpl and passes the whole object to the HTTP client factory and the delegate.
 */
package net.brasaro.autosuggest;

import java.io.File;

/**
 * Only the base URL has a setter. Timeouts, maxRetries and proxyPort stay 0, and cacheDir, market
 * and proxyHost stay null, so no proxy is used.
 */
public class AutoSuggestConfig {

    private int maxRetries;
    private File cacheDir = null;
    /**
     * Default value, replaced by AutoSuggestModule2 through setBaseUrl before any client is built
     * from this config.
     */
    private String baseUrl = "https://www.travelsearch.example/g/autosuggest-hotels";
    private long connectTimeoutMs = 0L;
    private long readTimeoutMs = 0L;
    private long writeTimeoutMs = 0L;
    private String market = null;
    private String proxyHost = null;
    private int proxyPort;

    public File getCacheDir() {
        return cacheDir;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public long getConnectTimeout() {
        return connectTimeoutMs;
    }

    public long getWriteTimeout() {
        return writeTimeoutMs;
    }

    public long getReadTimeout() {
        return readTimeoutMs;
    }

    public String getMarket() {
        return market;
    }

    public int getCacheSize() {
        // Always 5 * 1024 * 1024 = 5,242,880, whether or not a cacheDir is set.
        return 5 * 1024 * 1024;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
