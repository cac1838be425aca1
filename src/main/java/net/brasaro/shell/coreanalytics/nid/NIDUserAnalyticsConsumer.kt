package net.brasaro.shell.coreanalytics.nid

/**
 * Implement this interface to receive notifications about an authentication update
 */
interface NIDUserAnalyticsConsumer {
    /**
     * Receives the user's utid together with whether that user is currently logged in.
     */
    fun setUserInfo(utid: String, isLoggedIn: Boolean)
}
