/*
 * SDK-backed FacebookSdkLibInterface. It builds one FacebookProvider at construction and returns
 * that same instance from every getProvider call, so the provider's attached scope and handler
 * persist between calls.
 */
package net.brasaro.travellerid.providers.facebook.provider;

import java.util.List;

import net.brasaro.travellerid.core.thirdparty.ThirdPartyProvider;
import net.brasaro.travellerid.providers.facebook.bridge.FacebookSdkLibInterface;

class FacebookSdkImpl implements FacebookSdkLibInterface {

    private final String facebookAppId;
    private static final String TAG = "skyscanner_" + FacebookSdkImpl.class.getName();

    private final FacebookProvider facebookProvider;

    /* package-private */  FacebookSdkImpl(String facebookAppId, List<String> basePermissions) {

        this.facebookAppId = facebookAppId;
        this.facebookProvider = new FacebookProvider(this.facebookAppId, basePermissions);

    }


    @Override
    public ThirdPartyProvider getProvider() {
        return facebookProvider;
    }
}
