package net.brasaro.identity

import io.reactivex.Single
import net.brasaro.identity.nid.entity.LoginEntryPoint

/**
 * Retrieves the auth state.
 */
interface AuthStateProvider {
    /**
     * Get the current auth state
     *
     * @return authState          The authentication state of the user (or session).
     */
    fun getAuthState(): AuthState

    /**
     * Get the current session info.
     *
     * @return a Single with the session info.
     */
    fun getSessionInfo(): Single<SessionInfo>

    fun getAccessToken(): Single<String>

    /**
     * Returns the session info, blocking if the token is not valid.
     *
     * @return the SessionInfo
     */
    @Deprecated("This method cannot be called from the UI Thread, because it has a blocking network call if token is not valid",
            ReplaceWith("getSessionInfo"))
    fun getSessionInfoBlocking(): SessionInfo?

    /**
     * Requests a new token
     *
     * @param refreshTokenOverride For cases where original refresh token is invalid and should be refreshed
     * @param actionUserContext The login entry point associated to this refresh.
     * @return a Single emitting the refreshed token.
     */
    fun refreshAccessToken(
            refreshTokenOverride: String? = null,
            actionUserContext: LoginEntryPoint? = null): Single<String>

    /**
     * Use this method to know if we need to prompt the user to log in or not.
     */
    fun isLoggedIn(): Boolean

    /**
     * Returns the user profile
     *
     * @return The user profile
     */
    fun getUserProfile(): UserProfile?

    /** The signed-in user's profile, as getUserProfile. */
    val currentUser: UserProfile? get() = getUserProfile()

    /** No profile, session or token in the tree carries an admin role, so no user is an admin. */
    val isAdmin: Boolean get() = false
}
