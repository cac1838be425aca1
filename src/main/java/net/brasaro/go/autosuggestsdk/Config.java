package net.brasaro.go.autosuggestsdk;

import java.io.File;

/**
 * Config contains configuration properties for the autosuggest SDK.
 */
public class Config {

    /**
     * The HTTP port of the proxy
     */
    private int proxyPort;

    /**
     * If a proxy host is needed when making HTTP connections to the backend,
     * it can be specified here.
     */
    private String proxyAddress = null;
    private String internalBaseUrl = "https://geo.example/dataservices/geo/v2.0/hotelsautosuggest";
    private long networkConnectTimeoutInMs = 0;
    private long networkWriteTimeoutInMs = 0;
    private long networkReadTimeoutInMs = 0;

    /**
     * Directory where HTTP requests and responses are cached.
     */
    private File cacheDirectory = null;

    public String getInternalBaseUrl() {
        return internalBaseUrl;
    }

    public void setInternalBaseUrl(String internalBaseUrl) {
        this.internalBaseUrl = internalBaseUrl;
    }

    /**
     * The proxy port, proxy address, timeouts and cache directory have no setters here, so they
     * keep these defaults.
     */
    public int getProxyPort() {
        return proxyPort;
    }

    public String getProxyAddress() {
        return proxyAddress;
    }

    public long getNetworkConnectTimeoutInMs() {
        return networkConnectTimeoutInMs;
    }

    public long getNetworkWriteTimeoutInMs() {
        return networkWriteTimeoutInMs;
    }

    public long getNetworkReadTimeoutInMs() {
        return networkReadTimeoutInMs;
    }

    public File getCacheDirectory() {
        return this.cacheDirectory;
    }

    /**
     * Fixed at 5 * 1024 * 1024 = 5,242,880 bytes, whatever the cache directory.
     */
    public int getCacheSizeBytes() {
        return 5 * 1024 * 1024;
    }
}
