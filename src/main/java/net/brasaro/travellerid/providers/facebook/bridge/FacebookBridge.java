/*
 * Holds the process-wide Facebook SDK wrapper. setUpFacebookSdk chooses either an SDK-backed
 * instance or the no-op NoFacebookSdk, and getFacebookSdk returns whichever was set last.
 */
package net.brasaro.travellerid.providers.facebook.bridge;

import android.content.Context;
import android.util.Log;

import com.facebook.FacebookSdk;

import java.util.List;

import net.brasaro.shell.config.local.ChinaBuildFlag;
import net.brasaro.travellerid.providers.facebook.provider.SimpleFacebookSdkFactory;

public class FacebookBridge {

    /**
     * Null until setUpFacebookSdk runs, so getFacebookSdk returns null if it is called first.
     */
    private static FacebookSdkLibInterface facebookSdk;
    private static final String TAG = "skyscanner_" + FacebookBridge.class.getName();

    public static void setUpFacebookSdk(Context context, String facebookAppId, List<String> basePermissions) {

        // China builds skip SDK initialisation entirely and always get the no-op fallback.
        if (ChinaBuildFlag.isChinaBuild) {
            facebookSdk = new NoFacebookSdk();
            return;
        }

        // Any Exception from initialising the SDK or building the provider is caught here, and the
        // fallback is used, so the caller never sees it.
        try {
            FacebookSdk.sdkInitialize(context);
            facebookSdk = new SimpleFacebookSdkFactory().newInstance(facebookAppId, basePermissions);
            Log.e(TAG, "Provider FOUND - Facebook");
        } catch (Exception e) {
            Log.e(TAG, "Provider MISSING - Facebook");
            facebookSdk = new NoFacebookSdk();
        }
    }

    public static FacebookSdkLibInterface getFacebookSdk() {
        return facebookSdk;
    }
}
