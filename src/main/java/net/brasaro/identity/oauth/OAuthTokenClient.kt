/*
 * Requests OAuth tokens from the configured token endpoint through AppAuth's AuthorizationService,
 * and reads string claims from access tokens. Initial and refresh requests share the same service
 * configuration and client id. Both go through performTokenRequest, which turns the callback into
 * an RxJava Single of access and refresh tokens. Because the Single is built with Single.create,
 * the request is sent once for each subscription and is not sent at creation time.
 */
package net.brasaro.identity.oauth

import android.annotation.SuppressLint
import android.content.Context
import com.auth0.android.jwt.Claim
import com.auth0.android.jwt.JWT
import io.reactivex.Single
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenRequest

open class OAuthTokenClient(context: Context,
                            private val serviceConfiguration: OAuthServiceConfiguration,
                            private val initialTokenRequestConfiguration: OAuthTokenRequestConfiguration,
                            private val clientConfiguration: OAuthClientConfiguration
) {
    /**
     * Created lazily on the first request and kept for the client's lifetime; it is open so a
     * subclass can supply its own service.
     */
    protected open val authorizationService: AuthorizationService by lazy { AuthorizationService(context) }

    private fun buildInitialTokenRequest(additionalParams: Map<String, String>): TokenRequest {
        val tokenRequestBuilder =
                TokenRequest.Builder(serviceConfiguration, clientConfiguration.clientId)
                        .setGrantType(initialTokenRequestConfiguration.accessTokenGrantType)
                        .setRedirectUri(initialTokenRequestConfiguration.redirectURL)
                        .setAdditionalParameters(additionalParams)
                        .setScopes(initialTokenRequestConfiguration.accessTokenScopes)

        return tokenRequestBuilder.build()
    }

    /**
     * Reuses the initial redirect URI but sets no scopes. The refresh request therefore carries
     * only the refresh token and any extra parameters.
     */
    private fun buildRefreshTokenRequest(refreshToken: String, additionalParams: Map<String, String>): TokenRequest {
        val tokenRequestBuilder =
                TokenRequest.Builder(serviceConfiguration, clientConfiguration.clientId)
                        .setGrantType("refresh_token")
                        .setRedirectUri(initialTokenRequestConfiguration.redirectURL)
                        .setRefreshToken(refreshToken)
                        .setAdditionalParameters(additionalParams)

        return tokenRequestBuilder.build()
    }

    @SuppressLint("NoDateUsage")
    private fun performTokenRequest(request: TokenRequest): Single<OAuthTokens> {
        return Single.create<OAuthTokens> { subscriber ->
            authorizationService.performTokenRequest(request) { resp, ex ->
                if (resp != null && ex == null) {
                    subscriber.onSuccess(OAuthTokens(resp.accessToken, resp.refreshToken))
                } else {
                    subscriber.onError(ex?.let { OAuthException(it) }
                               ?: OAuthException(NotImplementedError()))
                }
            }
        }
    }

    private fun getClaim(accessToken: String, claimName: String): Claim {
        return JWT(accessToken).getClaim(claimName)
    }

    /**
     * Any exception raised while decoding the token or reading the claim is rethrown wrapped in
     * OAuthException.
     */
    fun getClaimAsString(name: String, accessToken: String): String? {
        try {
            return getClaim(accessToken, name).asString()
        } catch (ex: Exception) {
            throw OAuthException(ex)
        }
    }

    fun fetchInitialTokens(additionalParams: Map<String, String>): Single<OAuthTokens> {
        return performTokenRequest(buildInitialTokenRequest(additionalParams))
    }


    fun refreshTokensWithRefreshToken(refreshToken: String, additionalParams: Map<String, String> = emptyMap()): Single<OAuthTokens> {
        return performTokenRequest(buildRefreshTokenRequest(refreshToken, additionalParams))
    }

}
