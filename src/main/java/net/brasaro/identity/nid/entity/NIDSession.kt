package net.brasaro.identity.nid.entity

import net.brasaro.identity.SessionInfo

/**
 * Pairs an access token with the CSRF token read from that token's claims.
 */
data class NIDSession(
    override val accessToken: String,
    override val csrfToken: String
) : SessionInfo
