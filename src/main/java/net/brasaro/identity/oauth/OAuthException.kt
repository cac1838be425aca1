/*
 * Wraps an OAuth failure and keeps the AppAuth error code when there is one.
 */
package net.brasaro.identity.oauth

import net.openid.appauth.AuthorizationException

data class OAuthException(override val cause: Throwable?) :
        Exception(cause) {
    private val errorCode: Int? = (cause as? AuthorizationException)?.code
}
