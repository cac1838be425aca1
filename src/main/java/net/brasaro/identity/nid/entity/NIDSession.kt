/*
 * Wraps a session's access token and CSRF token; getRefreshToken returns the CSRF token.
 */
package net.brasaro.identity.nid.entity

import net.brasaro.identity.SessionInfo

data class NIDSession(
    private val accessToken: String,
    val csrfToken: String
) : SessionInfo {
    override fun getAccessToken(): String = accessToken

    override fun getRefreshToken(): String = csrfToken
}
