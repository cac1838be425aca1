/*
 * Chooses which GoogleSdk the app uses. On China builds, or when Google Play Services does not
 * report SUCCESS, it uses a no-op SDK. Otherwise it uses one built by a factory class that is
 * loaded by name through reflection. Any exception from the availability check, or from loading,
 * casting or running that factory, also falls back to the no-op SDK. getGoogleSdk returns null
 * until setUpGoogleSDK has run, so setup must come first.
 */
package net.brasaro.travellerid.providers.googlePlus.bridge;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import net.brasaro.shell.config.local.ChinaBuildFlag;

public class GoogleBridge {

    private static final String TAG = "skyscanner_" + GoogleBridge.class.getName();

    /**
     * Shared static state that each setUpGoogleSDK call replaces, so getGoogleSdk always returns
     * the most recent choice.
     */
    private static GoogleSdk sdk;

    /***
     * Picks the Google SDK implementation: the real one when Google Play Services and the provider module are
     * available, a no-op one otherwise (and always on China builds).
     * @param context The application context
     */
    public static void setUpGoogleSDK(Context context) {

        if(ChinaBuildFlag.isChinaBuild){
            sdk = new NoGoogleSdk();
        } else {
            boolean googleAvailable;

            try {
                int code = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
                googleAvailable = code == ConnectionResult.SUCCESS;
            } catch (Exception ex) {
                googleAvailable = false;
            }

            if (googleAvailable) {
                try {
                    GoogleSdkFactory googleSdkFactory = (GoogleSdkFactory) Class.forName("net.brasaro.travellerid.providers.googlePlus.provider.SimpleGoogleSdkFactory")
                            .newInstance();
                    sdk = googleSdkFactory.newInstance(context);
                    Log.d(TAG, "Provider FOUND - GooglePlus");
                } catch (Exception e) {
                    Log.e(TAG, "Provider MISSING - GooglePlus");
                    sdk = new NoGoogleSdk();
                }
            } else {
                Log.e(TAG, "Provider MISSING - GooglePlus");
                sdk = new NoGoogleSdk();
            }
        }
    }

    public static GoogleSdk getGoogleSdk() {
        return sdk;
    }
}
