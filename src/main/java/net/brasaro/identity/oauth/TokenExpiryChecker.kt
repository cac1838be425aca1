package net.brasaro.identity.oauth

import com.auth0.android.jwt.JWT

object TokenExpiryChecker {
    /**
     * Checks if the token has expired; a token that cannot be parsed counts as expired
     */
    fun isTokenExpired(accessToken: String): Boolean {
        return try {
            // One second of clock leeway; a malformed token throws here and counts as expired.
            JWT(accessToken).isExpired(1)
        } catch (e: Exception) {
            true
        }
    }
}
