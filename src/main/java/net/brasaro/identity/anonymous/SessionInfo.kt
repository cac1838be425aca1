package net.brasaro.identity.anonymous

class SessionInfo(override val accessToken: String, private val csrfToken: String) : net.brasaro.identity.SessionInfo {

    /**
     * The CSRF token doubles as the refresh token. Equality, hashing and toString all go through
     * this getter, never the field directly.
     */
    override val refreshToken: String
        get() = csrfToken

    override fun equals(other: Any?): Boolean {
        return this === other
            || other is SessionInfo
            && accessToken == other.accessToken
            && refreshToken == other.refreshToken
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "SessionInfo(accessToken=$accessToken, csrfToken=$refreshToken)"
    }
}
