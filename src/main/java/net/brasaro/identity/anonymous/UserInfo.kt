/*
 * Immutable UserProfile for an anonymous user in which only utid is required. The other four
 * fields default to null and are exposed under different member names: isVerified reports the
 * isNewUser value, profileUrl reports pictureUrl and loginType reports authenticationProvider.
 */
package net.brasaro.identity.anonymous

import java.net.URL
import net.brasaro.identity.LoginType
import net.brasaro.identity.UserProfile

class UserInfo(
    override val utid: String,
    override val email: String? = null,
    private val pictureUrl: URL? = null,
    private val isNewUser: Boolean? = null,
    private val authenticationProvider: LoginType? = null
) : UserProfile {

    override val loginType get() = authenticationProvider

    override val profileUrl get() = pictureUrl

    override fun isVerified() = isNewUser

    override fun equals(other: Any?): Boolean {
        return this === other
            || other is UserInfo
            && utid == other.utid
            && isVerified() == other.isVerified()
            && email == other.email
            && profileUrl == other.profileUrl
            && loginType == other.loginType
    }

    /**
     * Standard 31-multiplier combination over all five fields, with a null field counting as 0, so
     * equal objects by equals always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = utid.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (profileUrl?.hashCode() ?: 0)
        result = 31 * result + (isVerified()?.hashCode() ?: 0)
        result = 31 * result + (loginType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserInfo(utid=$utid, email=$email, pictureUrl=$profileUrl, isNewUser=${isVerified()}, authenticationProvider=$loginType)"
    }
}
