/*
 * Creates a GoogleApiClient that has the Auth Credentials API added. It registers the given
 * handler objects as connection callbacks and as the connection-failure listener, and returns the
 * client built but not yet connected.
 */
package net.brasaro.app.presentation.googleapi;

import android.content.Context;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

import net.brasaro.app.presentation.smartlock.SmartLockHandlerImpl;

public class SmartLockGoogleApiFactory {
    public GoogleApiClient newGoogleApiClient(final Context context,
                                              final SmartLockHandlerImpl connectionCallbacks,
                                              final SmartLockHandlerImpl connectionFailedListener
    ) {
        return new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(connectionFailedListener)
                .addApi(Auth.CREDENTIALS_API)
                .build();
    }
}
