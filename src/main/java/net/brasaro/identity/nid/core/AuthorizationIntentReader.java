/*
 * Pulls AppAuth's authorization exception or response out of a result Intent by delegating to the
 * library's static fromIntent methods, with no state of its own.
 */
package net.brasaro.identity.nid.core;

import android.content.Intent;

import net.openid.appauth.AuthorizationException;

/**
 * Class to unwrap properties from Intent
 */
public class AuthorizationIntentReader {

    AuthorizationException getAuthorizationException(Intent data) {
          return AuthorizationException.fromIntent(data);
    }

    net.openid.appauth.AuthorizationResponse getAuthorizationResponse(Intent data) {
        return net.openid.appauth.AuthorizationResponse.fromIntent(data);
    }
}
