package net.brasaro.travellerid.providers.googlePlus.bridge;

import android.content.Context;

/**
 * Builds the Google sign-in SDK; the bridge loads its implementation by name, so the bridge does
 * not depend on the provider package.
 */
public interface GoogleSdkFactory {
    GoogleSdk newInstance(Context context);
}
