package net.brasaro.travellerid.providers.googlePlus.provider;

import android.content.Context;

import net.brasaro.travellerid.providers.googlePlus.bridge.GoogleSdk;
import net.brasaro.travellerid.providers.googlePlus.bridge.GoogleSdkFactory;

/**
 * The factory GoogleBridge loads by name when Play Services are available.
 */
public class SimpleGoogleSdkFactory implements GoogleSdkFactory {

    @Override
    public GoogleSdk newInstance(Context context) {
        return new GoogleSdkImpl(context);
    }
}
