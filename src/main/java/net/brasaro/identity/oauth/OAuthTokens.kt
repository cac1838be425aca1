/*
 * Serializable pair of access and refresh tokens, either of which may be null.
 */
package net.brasaro.identity.oauth

import kotlinx.serialization.Serializable

@Serializable
data class OAuthTokens(val accessToken: String?, val refreshToken: String?)
