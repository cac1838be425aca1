/*
 * Public way to create the package-private FacebookSdkImpl from outside this package; it returns
 * the instance through the bridge interface.
 */
package net.brasaro.travellerid.providers.facebook.provider;

import java.util.List;

import net.brasaro.travellerid.providers.facebook.bridge.FacebookSdkLibInterface;

public class SimpleFacebookSdkFactory {

    public FacebookSdkLibInterface newInstance(String facebookAppId, List<String> basePermissions) {
        return new FacebookSdkImpl(facebookAppId, basePermissions);
    }
}
