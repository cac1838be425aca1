package net.brasaro.identity

import java.net.URL

/**
 * This interface defines the user profile information. Here you
 * can use getters methods to retrieve these information.
 */

interface UserProfile {

    /**
     * The utid of the user
     *
     * @return utid
     */
    val utid: String?

    /** @return the email of the user. This email is used to identify the user
     */
    val email: String?

    /** @return if returned true, the user email has been correctly verified
     */
    fun isVerified(): Boolean?

    /**
     * Returns the picture of the user.
     *
     * @return the url where the picture is located.
     */
    val profileUrl: URL?

    /**
     * @return the login type used in the client
     */
    val loginType: LoginType?
}
