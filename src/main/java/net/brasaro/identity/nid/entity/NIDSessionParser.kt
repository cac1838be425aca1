/*
 * Turns an access token into an NIDSession by decoding it and reading the CSRF value from a custom
 * claim.
 */
package net.brasaro.identity.nid.entity

import net.brasaro.identity.nid.core.JwtDecoder
import net.brasaro.identity.utils.error.IdentityErrorCode
import net.brasaro.identity.utils.error.IdentityException

class NIDSessionParser(
    private val tokenDecoder: JwtDecoder
) {
    companion object {
        private const val CSRF_CLAIM_NAME = "https://brasaro.net/csrf"
    }

    fun parseSession(accessToken: String): NIDSession {
        val jwt = tokenDecoder.decode(accessToken)

        // A missing or non-string claim reads as null and is reported as an IdentityException with
        // code JWTDecodingFailed.
        val scrapingCsrf = jwt.getClaim(CSRF_CLAIM_NAME).asString()
            ?: throwInvalidPayloadException()

        return NIDSession(accessToken, scrapingCsrf)
    }

    private fun throwInvalidPayloadException(): Nothing {
        throw IdentityException(IdentityErrorCode.JWTDecodingFailed, "Invalid payload")
    }
}
