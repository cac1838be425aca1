/*
 * Serializable snapshot of an authentication session: tokens, access-token expiry written through
 * DateSerializer, and an optional state type. Sessions with RefreshError still count as signed in,
 * and a null state type counts as neither signed in nor a refresh error.
 */
package net.brasaro.nid.entity

import java.util.Date
import net.brasaro.identity.nid.entity.DateSerializer
import kotlinx.serialization.Serializable

@Serializable
data class NIDAuthState(
        val loginProvider: String? = null,
        val accessToken: String,
        val refreshToken: String? = null,
        val idToken: String? = null,
        @Serializable(with = DateSerializer::class)
        val accessTokenExpirationDate: Date,
        val authStateType: AuthStateType? = null) {
    enum class AuthStateType {
        LoggedIn,
        LoggedOut,
        RefreshError
    }

    val isSignedIn: Boolean
        get() = this.authStateType == AuthStateType.LoggedIn || this.authStateType == AuthStateType.RefreshError

    val isRefreshError: Boolean
        get() = this.authStateType == AuthStateType.RefreshError

    companion object {
        @JvmField
        val EMPTY = NIDAuthState("", "", "", "", Date(0), AuthStateType.LoggedOut)

        // For calling from Java
        @JvmStatic
        fun isSignedInState(state: NIDAuthState?): Boolean {
            // These helpers return false for null, so callers can pass a missing state directly.
            return state != null && state.isSignedIn
        }

        @JvmStatic
        fun isRefreshErrorState(state: NIDAuthState?): Boolean {
            return state != null && state.isRefreshError
        }
    }

}
