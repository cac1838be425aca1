/*
 * Immutable view state holding whether the user is logged in, with equality and hashing based only
 * on that flag.
 */
package net.brasaro.profile.privacy

class PrivacySettingsViewState(private val loggedIn: Boolean) {

    fun isLoggedIn(): Boolean {
        return loggedIn
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PrivacySettingsViewState) {
            return false
        }

        if (loggedIn != other.loggedIn) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Equal states always share a hash, since both depend only on the flag.
        return if (loggedIn) 1 else 0
    }

    override fun toString(): String {
        return "AccountManagementViewState(isLoggedIn=$loggedIn)"
    }
}
