/*
 * An AppAuth service configuration built only from the authorization and token endpoint URIs.
 */
package net.brasaro.identity.oauth

import android.net.Uri
import net.openid.appauth.AuthorizationServiceConfiguration

class OAuthServiceConfiguration(
        authorizationEndpoint: Uri,
        tokenEndpoint: Uri
) : AuthorizationServiceConfiguration(authorizationEndpoint, tokenEndpoint)
