/*
 * Creates one GoogleProvider from the given context and returns that same instance from every
 * getProvider call, so its client and sign-in state persist.
 */
package net.brasaro.travellerid.providers.googlePlus.provider;

import android.content.Context;

import net.brasaro.travellerid.core.thirdparty.ThirdPartyProvider;
import net.brasaro.travellerid.providers.googlePlus.bridge.GoogleSdk;

class GoogleSdkImpl implements GoogleSdk {

    private final GoogleProvider googleProvider;

    GoogleSdkImpl(Context context) {
        this.googleProvider = new GoogleProvider(context);
    }

    @Override
    public ThirdPartyProvider getProvider() {
        return googleProvider;
    }
}
