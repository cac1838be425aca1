/*
 * Answers user identity from a UserProvider when one is set and falls back to the base settings
 * when none is. The other setters only forward to base setters under shorter names;
 * cacheMaxAgeMillis is the one value stored here.
 */
package net.brasaro.go.network.core.config;

import net.brasaro.go.network.config.NetworkConfig;
import net.brasaro.go.sdk.common.config.BaseServiceConfig;

/**
 * Service settings that also know the signed-in user through a {@link NetworkConfig.UserProvider};
 * the network setters write the base settings the HTTP adapter reads.
 */
public class ServiceConfig extends BaseServiceConfig {

    /**
     * Null until a subclass or a caller in this package sets it; while null, every user query goes
     * to BaseServiceConfig.
     */
    protected NetworkConfig.UserProvider userProvider;
    /**
     * Starts at 0 until setCacheMaxAgeMillis is called.
     */
    protected long cacheMaxAgeMillis;

    @Override
    public String getUserId() {
        return userProvider != null ? userProvider.getUserId() : super.getUserId();
    }

    @Override
    public boolean isUserLoggedIn() {
        return userProvider != null ? userProvider.isLoggedIn() : super.isUserLoggedIn();
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        setDeeplinkBaseUrl(deeplinkUrl);
    }

    public long getCacheMaxAgeMillis() {
        return cacheMaxAgeMillis;
    }

    public void setCacheMaxAgeMillis(long cacheMaxAgeMillis) {
        this.cacheMaxAgeMillis = cacheMaxAgeMillis;
    }

    public void setCacheSize(int cacheSize) {
        setCacheSizeBytes(cacheSize);
    }

    public void setConnectTimeout(long connectTimeout) {
        setNetworkConnectTimeoutInMs(connectTimeout);
    }

    public void setReadTimeout(long readTimeout) {
        setNetworkReadTimeoutInMs(readTimeout);
    }

    public void setWriteTimeout(long writeTimeout) {
        setNetworkWriteTimeoutInMs(writeTimeout);
    }
}
