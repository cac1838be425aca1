/*
 * Mutable settings holder for the network stack, read by
 * BaseNetworkDependencies.createHttpExecutor for the connect, read and write timeouts and the
 * cache directory and size; timeout and base URL are not read there.
 */
package net.brasaro.go.network.config;

import java.io.File;

public class NetworkConfig {

    protected UserProvider userProvider;
    /**
     * Milliseconds, so 30 seconds by default.
     */
    private long timeout = 30_000;
    private String baseUrl = "https://www.flight-search.example";
    /**
     * 0 reaches OkHttpExecutor unchanged, which documents it as no timeout.
     */
    private long connectTimeout = 0L;
    private long writeTimeout = 0L;
    private long readTimeout = 0L;
    /**
     * While null, OkHttpExecutor installs no cache; it also needs the directory to exist and the
     * size to be above 0.
     */
    private File cacheDirectory = null;
    private int cacheSize = 5242880; //5MB

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    //region getters

    public int getCacheSize() {
        return cacheSize;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public long getTimeout() {
        return timeout;
    }
    //endregion

    public void setCacheDirectory(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    //region setters
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
    //endregion

    public interface UserProvider {
        boolean isLoggedIn();

        String getUserId();
    }
}
