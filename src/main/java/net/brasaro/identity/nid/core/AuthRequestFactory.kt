/*
 * Builds AppAuth requests for the identity provider from one NIDConfiguration: an
 * authorization-code browser request, a password grant token request, a refresh token request and
 * a token request whose grant type is the configured otpGrantType. Each method builds a fresh
 * service configuration from the same authorization and token URIs and uses the same client id and
 * redirect URI. Three of the four methods add the configured audience to the caller's map and
 * request the same four scopes. The refresh request carries only the refresh token.
 */
package net.brasaro.identity.nid.core

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.brasaro.identity.nid.entity.NIDConfiguration
import java.util.HashMap

class AuthRequestFactory(
    private val nidConfig: NIDConfiguration
) {

    /**
     * Key under which the configured audience is sent as an extra parameter.
     */
    private val audience = "audience"

    fun createAuthorizationRequest(
        additionalParams: HashMap<String, String>,
        loginHint: String?,
    ): AuthorizationRequest {
        val serviceConfig = AuthorizationServiceConfiguration(
            nidConfig.authorizationUri,
            nidConfig.tokenUri
        )

        // Writes into the caller's map, so the audience stays in it afterwards and replaces any
        // audience value the caller had put there.
        additionalParams.put(audience, nidConfig.audience)
        val authRequestBuilder = AuthorizationRequest.Builder(
            serviceConfig,
            nidConfig.clientId,
            CODE,
            nidConfig.redirectUri
        )
        authRequestBuilder.setScopes(
            "offline_access",
            "profile",
            "email",
            "openid"
        )
        authRequestBuilder.setAdditionalParameters(additionalParams)
        // The hint may be null, as the parameter type allows.
        authRequestBuilder.setLoginHint(loginHint)
        return authRequestBuilder.build()
    }

    fun createPasswordTokenRequest(additionalParams: HashMap<String, String>): TokenRequest {
        val serviceConfig = AuthorizationServiceConfiguration(
            nidConfig.authorizationUri,
            nidConfig.tokenUri
        )

        additionalParams.put(audience, nidConfig.audience)

        val tokenRequestBuilder = TokenRequest.Builder(serviceConfig, nidConfig.clientId)
        tokenRequestBuilder.setGrantType(GRANT_TYPE_OTP)
        tokenRequestBuilder.setRedirectUri(nidConfig.redirectUri)
        tokenRequestBuilder.setScopes(
            "offline_access",
            "profile",
            "email",
            "openid"
        )
        tokenRequestBuilder.setAdditionalParameters(additionalParams)

        return tokenRequestBuilder.build()
    }

    fun createRefreshTokenRequest(refreshToken: String): TokenRequest {
        val serviceConfig = AuthorizationServiceConfiguration(
            nidConfig.authorizationUri,
            nidConfig.tokenUri
        )

        val tokenRequestBuilder = TokenRequest.Builder(serviceConfig, nidConfig.clientId)
        // No scopes and no extra parameters are set here, so no audience is sent with a refresh.
        tokenRequestBuilder.setGrantType(GRANT_TYPE)
        tokenRequestBuilder.setRedirectUri(nidConfig.redirectUri)
        tokenRequestBuilder.setRefreshToken(refreshToken)

        return tokenRequestBuilder.build()
    }

    fun createAuthCodeTokenRequest(additionalParams: HashMap<String, String>): TokenRequest {
        val serviceConfig = AuthorizationServiceConfiguration(
            nidConfig.authorizationUri,
            nidConfig.tokenUri
        )

        additionalParams.put(audience, nidConfig.audience)

        val tokenRequestBuilder = TokenRequest.Builder(serviceConfig, nidConfig.clientId)
        // Unlike createPasswordTokenRequest, the grant type here comes from configuration rather
        // than a constant.
        tokenRequestBuilder.setGrantType(nidConfig.otpGrantType)
        tokenRequestBuilder.setRedirectUri(nidConfig.redirectUri)
        tokenRequestBuilder.setScopes(
            "offline_access",
            "profile",
            "email",
            "openid"
        )
        tokenRequestBuilder.setAdditionalParameters(additionalParams)

        return tokenRequestBuilder.build()
    }

    companion object {
        private const val GRANT_TYPE = "refresh_token"
        private const val GRANT_TYPE_OTP = "password"
        private const val CODE = "code"
    }
}
