/*
 * Wraps the static AppAuth fromIntent parsers in package-private instance methods, so code in this
 * package reads an authorization response or error from an Intent through a replaceable object.
 */
package net.brasaro.nid.core;

import android.content.Intent;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;

public class NIDIntentConverter {

    AuthorizationException exceptionFromIntent(Intent intent) {
        return AuthorizationException.fromIntent(intent);
    }

    AuthorizationResponse responseFromIntent(Intent intent) {
        return AuthorizationResponse.fromIntent(intent);
    }
}
