package net.brasaro.identity.oauth

import android.net.Uri

/**
 * An OAuthTokenRequestConfiguration holds the configuration properties
 * that need to be used in the token requests
 */
data class OAuthTokenRequestConfiguration(
    val accessTokenScopes: List<String>,
    val accessTokenGrantType: String,
    val redirectURL: Uri
)
