/*
 * Immutable user profile holding picture URL, expiry, utid, email, new-user flag and login type,
 * exposed through UserProfile.
 */
package net.brasaro.identity.nid.entity

import net.brasaro.identity.LoginType
import net.brasaro.identity.UserProfile
import java.net.URL
import java.util.Date

data class NIDUser @JvmOverloads constructor(val pictureUrl: URL?,
                   val expirationDate: Date?,
                   override val utid: String?,
                   override val email: String?,
                   val isNewUser: Boolean? = null,
                   val authenticationProvider: LoginType? = null): UserProfile {

    override val profileUrl get() = pictureUrl

    override val loginType get() = authenticationProvider

    /**
     * Returns the isNewUser flag as it is, so this is null when the flag was not supplied.
     */
    override fun isVerified() = isNewUser
}
