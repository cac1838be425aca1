/*
 * Carries the settings a client service reads: poll timer timeout and intervals, base and deeplink
 * URLs, proxy, network timeouts, HTTP cache location and size, and a callback that reports the
 * current user. The fields are protected, and several, such as the base URL, proxy, user callback
 * and tablet flag, have no setter here, so they are assigned by subclasses or by other code in the
 * package.
 */
package net.brasaro.go.sdk.common.config;

import java.io.File;

public class BaseServiceConfig {

    /**
     * Queried on each getUserId or isUserLoggedIn call, so the answer follows the current login
     * state rather than a value copied into the config.
     */
    public interface UserIdCallback {
        String getUserId();

        boolean isLoggedIn();
    }

    /**
     * Defaults in milliseconds: a 30 s timeout, a poll every 5 s, and 1 s before the first poll.
     */
    protected long pollTimerTimeoutMs = 30000;
    protected long pollTimerPollIntervalMs = 5000;
    protected long pollTimerInitialPollIntervalMs = 1000;
    protected String deeplinkBaseUrl = "https://www.brasaro.net";
    protected String baseUrl = "";
    protected String proxyAddress = null;
    protected int proxyPort;
    protected UserIdCallback userIdCallback;
    protected boolean isTablet;
    protected long networkConnectTimeoutInMs = 0;
    protected long networkWriteTimeoutInMs = 0;
    protected long networkReadTimeoutInMs = 0;
    protected File cacheDirectory = null;
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, a 5 MiB cache.
     */
    protected int cacheSizeBytes = 5 * 1024 * 1024;


    public BaseServiceConfig() {
    }

    public long getPollTimerTimeoutMs() {
        return pollTimerTimeoutMs;
    }

    public void setPollTimerTimeoutMs(long pollTimerTimeoutMs) {
        this.pollTimerTimeoutMs = pollTimerTimeoutMs;
    }

    public long getPollTimerPollIntervalMs() {
        return pollTimerPollIntervalMs;
    }

    public long getPollTimerInitialPollIntervalMs() {
        return pollTimerInitialPollIntervalMs;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public String getProxyAddress() {
        return proxyAddress;
    }

    public long getNetworkConnectTimeoutInMs() {
        return networkConnectTimeoutInMs;
    }

    public void setNetworkConnectTimeoutInMs(long networkConnectTimeoutInMs) {
        this.networkConnectTimeoutInMs = networkConnectTimeoutInMs;
    }

    public long getNetworkWriteTimeoutInMs() {
        return networkWriteTimeoutInMs;
    }

    public void setNetworkWriteTimeoutInMs(long networkWriteTimeoutInMs) {
        this.networkWriteTimeoutInMs = networkWriteTimeoutInMs;
    }

    public long getNetworkReadTimeoutInMs() {
        return networkReadTimeoutInMs;
    }

    public void setNetworkReadTimeoutInMs(long networkReadTimeoutInMs) {
        this.networkReadTimeoutInMs = networkReadTimeoutInMs;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    public void setCacheDirectory(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    public int getCacheSizeBytes() {
        return cacheSizeBytes;
    }

    public void setCacheSizeBytes(int cacheSizeBytes) {
        this.cacheSizeBytes = cacheSizeBytes;
    }

    public String getDeeplinkBaseUrl() {
        return deeplinkBaseUrl;
    }

    public void setDeeplinkBaseUrl(String deeplinkBaseUrl) {
        this.deeplinkBaseUrl = deeplinkBaseUrl;
    }

    public String getUserId() {
        // Returns null when no callback has been set, so callers must handle a missing user id.
        return userIdCallback != null ? userIdCallback.getUserId() : null;
    }

    public boolean isUserLoggedIn() {
        // Without a callback the user counts as not logged in.
        return userIdCallback != null ? userIdCallback.isLoggedIn() : false;
    }
}
