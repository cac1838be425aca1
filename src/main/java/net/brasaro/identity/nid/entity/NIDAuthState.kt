/*
 * Holds the stored token set and login status, serializable with the expiration date stored as
 * epoch milliseconds through DateSerializer. The JWT views parse the raw strings on each access
 * instead of caching them, and EMPTY is a logged-out value.
 */
package net.brasaro.identity.nid.entity

import android.annotation.SuppressLint
import com.auth0.android.jwt.JWT
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Represents the authentication state.
 * */
@Serializable
@SuppressLint("NoDateUsage")
data class NIDAuthState(
    val loginProvider: String? = null,
    val accessToken: String,
    val refreshToken: String? = null,
    val idToken: String? = null,
    @Serializable(with = DateSerializer::class) val accessTokenExpirationDate: Date,
    val authStateType: Type? = null,
) {
    /**
     * Parses on every read, so a malformed access token throws here, not when the state is built.
     */
    val accessTokenJwt: JWT get() = accessToken.let { parseJwt(it) }

    /**
     * A null or empty id token yields null without any parse attempt.
     */
    val idTokenJwt: JWT? get() = idToken?.takeIf { it.isNotEmpty() }?.let { parseJwt(it) }

    enum class Type {
        LoggedIn, LoggedOut, RefreshError
    }

    companion object {
        @JvmField
        val EMPTY: NIDAuthState = NIDAuthState(
            loginProvider = "",
            accessToken = "",
            refreshToken = "",
            idToken = "",
            accessTokenExpirationDate = Date(0L), // 1970-01-01T00:00:00.000Z
            authStateType = Type.LoggedOut
            )

        @JvmStatic
        fun isLoggedIn(authState: NIDAuthState?): Boolean = authState?.isLoggedIn() ?: false

        @JvmStatic
        fun isRefreshError(authState: NIDAuthState?): Boolean = authState?.isRefreshError() ?: false
    }

    /**
     * RefreshError still counts as logged in; LoggedOut or a null type does not.
     */
    fun isLoggedIn(): Boolean {
        return authStateType == Type.LoggedIn ||
                authStateType == Type.RefreshError
    }

    fun isRefreshError(): Boolean {
        return authStateType == Type.RefreshError
    }

    private fun parseJwt(token: String): JWT {
        return JWT(token)
    }
}
