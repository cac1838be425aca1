package net.brasaro.identity

/**
 * Session information will be held in this interface. It provides access to these values.
 */
interface SessionInfo {
    /** @return the access token
     */
    fun getAccessToken(): String

    /** @return the refresh token that will be used to refresh the access token
     */
    fun getRefreshToken(): String
}
