/*
 * Anonymous-session SessionInfo that holds an access token and a CSRF token, with value equality
 * over both; getRefreshToken returns the CSRF token.
 */
package net.brasaro.identity.anonymous

class SessionInfo(private val accessToken: String, private val csrfToken: String) : net.brasaro.identity.SessionInfo {

    override fun getAccessToken(): String = accessToken

    override fun getRefreshToken(): String = csrfToken

    override fun equals(other: Any?): Boolean {
        // Only this anonymous SessionInfo class can match, so another SessionInfo implementation
        // with equal tokens is unequal.
        return this === other
            || other is SessionInfo
            && accessToken == other.accessToken
            && getRefreshToken() == other.getRefreshToken()
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + getRefreshToken().hashCode()
        return result
    }

    override fun toString(): String {
        return "SessionInfo(accessToken=$accessToken, csrfToken=${getRefreshToken()})"
    }
}
