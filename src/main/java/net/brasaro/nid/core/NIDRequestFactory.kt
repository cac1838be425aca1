/*
 * Builds AppAuth request objects for three flows from one NIDConfiguration: a password-grant token
 * request, an authorization-code request for social login, and a refresh-token request. Each
 * method creates a fresh service configuration from the configured authorization and token URIs.
 */
package net.brasaro.nid.core

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.brasaro.nid.entity.NIDConfiguration

class NIDRequestFactory(mNIDConfig: NIDConfiguration) {
    private val mNIDConfig: NIDConfiguration

    private val audienceKey = "audience"

    init {
        this.mNIDConfig = mNIDConfig
    }

    fun createResourceOwnerTokenRequest(additionalParams: HashMap<String, String>): TokenRequest {
        val config = AuthorizationServiceConfiguration(mNIDConfig.authorizationURI, mNIDConfig.tokenUri)
        // This mutates the caller's map: the audience entry is added, replaces any value the
        // caller put under that key, and stays in the map after return.
        additionalParams[audienceKey] = mNIDConfig.audience

        return TokenRequest.Builder(config, mNIDConfig.clientID)
                .setGrantType("password")
                .setRedirectUri(mNIDConfig.redirectURI)
                .setScopes("offline_access", "profile", "email", "openid")
                .setAdditionalParameters(additionalParams)
                .build()
    }

    fun createSocialAuthorizationRequest(additionalParams: HashMap<String, String>): AuthorizationRequest {
        val config = AuthorizationServiceConfiguration(mNIDConfig.authorizationURI, mNIDConfig.tokenUri)
        additionalParams[audienceKey] = mNIDConfig.audience

        return AuthorizationRequest.Builder(
                config,
                mNIDConfig.clientID,
                "code",
                mNIDConfig.redirectURI)
                .setScopes("offline_access", "profile", "email", "openid")
                .setAdditionalParameters(additionalParams)
                .build()
    }

    fun createRefreshTokenRequest(refreshToken: String): TokenRequest {
        val config = AuthorizationServiceConfiguration(mNIDConfig.authorizationURI, mNIDConfig.tokenUri)

        // Unlike the other two requests, this one sends no scopes and no audience parameter.
        return TokenRequest.Builder(config, mNIDConfig.clientID)
                .setGrantType("refresh_token")
                .setRedirectUri(mNIDConfig.redirectURI)
                .setRefreshToken(refreshToken)
                .build()
    }
}
