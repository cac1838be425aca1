package net.brasaro.travellerid.providers.googlePlus.bridge;

import net.brasaro.travellerid.core.thirdparty.ThirdPartyProvider;

/**
 * Implemented by GoogleSdkImpl and NoGoogleSdk; GoogleBridge decides which one callers receive.
 */
public interface GoogleSdk {
    /***
     * Provides the third-party provider used for Google login
     */
    ThirdPartyProvider getProvider();
}
