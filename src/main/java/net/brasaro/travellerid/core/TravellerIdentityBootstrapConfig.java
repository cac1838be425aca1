/*
 * Carries the Android context, user properties and OkHttp client that newTravellerIdentity needs.
 * The context is used only to look up the connectivity service; the other two values are passed
 * into the TravellerIdentity constructor.
 */
package net.brasaro.travellerid.core;

import android.content.Context;

import okhttp3.OkHttpClient;

public class TravellerIdentityBootstrapConfig {

    private final Context context;
    private final UserProperties userProperties;
    private final OkHttpClient okHttpClient;

    public TravellerIdentityBootstrapConfig(Context context,
                                            UserProperties userProperties,
                                            OkHttpClient okHttpClient) {
        this.context = context;
        this.userProperties = userProperties;
        this.okHttpClient = okHttpClient;
    }

    public Context getContext() {
        return context;
    }

    public UserProperties getUserProperties() {
        return userProperties;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
