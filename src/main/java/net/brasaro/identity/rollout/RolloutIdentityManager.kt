/*
 * Delegates IdentityManager calls between an authenticated identity manager and two auth state
 * providers according to a global rollout flag. With the flag on, token, auth state, session and
 * profile calls go to the authenticated provider when logged in and to the anonymous provider
 * otherwise. With it off, they go to the authenticated side, and a logged-out user gets
 * UNAUTHENTICATED or an error. Login state and all login and logout operations always go to the
 * authenticated identity manager. The flag and login state are read on every call, so a change
 * takes effect on the next call.
 */
package net.brasaro.identity.rollout

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Single
import net.brasaro.identity.AuthState
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.OAuthProvider
import net.brasaro.identity.OtpChannel
import net.brasaro.identity.SessionInfo
import net.brasaro.identity.UserProfile
import net.brasaro.identity.anonymous.UserInfo
import net.brasaro.identity.installid.InstallIdProvider
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.identity.utils.error.IdentityErrorCode
import net.brasaro.identity.utils.error.IdentityException
import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

open class RolloutIdentityManager(
    private val authenticatedIdentityManager: IdentityManager,
    private val authenticatedAuthStateProvider: AuthStateProvider,
    private val anonymousAuthStateProvider: AuthStateProvider,
    private val installIDProvider: InstallIdProvider,
    private val configRepository: ACGConfigurationRepository
) : IdentityManager {
    /**
     * Re-evaluated on every access, so logging in or out switches the provider without rebuilding
     * this object.
     */
    private val currentAuthStateProvider: AuthStateProvider
        get() {
            return if (isLoggedIn()) authenticatedAuthStateProvider else anonymousAuthStateProvider
        }

    /**
     * Read from configuration at each use rather than cached.
     */
    private val isGlobalRolloutEnabled: Boolean get() = configRepository.getBoolean(R.string.anonymous_trusted_identity_global_rollout)

    override fun getAccessToken(): Single<String> {
        return if (isGlobalRolloutEnabled)
            currentAuthStateProvider.getAccessToken()
        else
            authenticatedAuthStateProvider.getAccessToken()
    }

    /**
     * With the rollout off, a logged-out user is reported as UNAUTHENTICATED without consulting
     * either provider.
     */
    override fun getAuthState(): AuthState {
        return if (isGlobalRolloutEnabled)
            currentAuthStateProvider.getAuthState()
        else
            when {
                isLoggedIn() -> authenticatedAuthStateProvider.getAuthState()
                else -> AuthState.UNAUTHENTICATED
            }
    }

    override fun getSessionInfo(): Single<SessionInfo> {
        return if (isGlobalRolloutEnabled)
            currentAuthStateProvider.getSessionInfo()
        else
            authenticatedAuthStateProvider.getSessionInfo()
    }

    override fun getUserProfile(): UserProfile? {
        val profile = if (isGlobalRolloutEnabled)
            currentAuthStateProvider.getUserProfile()
        else
            authenticatedAuthStateProvider.getUserProfile()
        // When the chosen provider has no profile, a UserInfo built from the install ID is
        // returned, so this method as written never returns null.
        return profile
            ?: UserInfo(installIDProvider.installId)
    }

    override fun refreshAccessToken(
        refreshTokenOverride: String?,
        actionUserContext: LoginEntryPoint?
    ): Single<String> {
        // With the rollout off, refresh goes to the authenticated identity manager rather than a
        // provider. A logged-out user gets a Single failing with UserNotAuthenticated instead of a
        // thrown exception.
        return if (isGlobalRolloutEnabled)
            currentAuthStateProvider.refreshAccessToken(refreshTokenOverride, actionUserContext)
        else when {
            isLoggedIn() -> authenticatedIdentityManager.refreshAccessToken(
                refreshTokenOverride,
                actionUserContext
            )
            else -> Single.error(IdentityException(IdentityErrorCode.UserNotAuthenticated))
        }
    }

    /**
     * Unlike getUserProfile, a null session here is passed straight through to the caller.
     */
    override fun getSessionInfoBlocking(): SessionInfo? {
        val provider = if (isGlobalRolloutEnabled)
            currentAuthStateProvider
        else
            authenticatedAuthStateProvider
        return provider.getSessionInfoBlocking()
    }

    /**
     * Login state always comes from the authenticated manager, and it also decides which provider
     * currentAuthStateProvider picks.
     */
    override fun isLoggedIn(): Boolean =
        authenticatedIdentityManager.isLoggedIn()

    override fun completeLogin(loginProvider: String, data: Intent): Completable =
        authenticatedIdentityManager.completeLogin(loginProvider, data)

    override fun logout() =
        authenticatedIdentityManager.logout()

    override fun loginWithOAuthProvider(oAuthProvider: OAuthProvider, loginHint: String?): Intent =
        authenticatedIdentityManager.loginWithOAuthProvider(oAuthProvider, loginHint)

    override fun loginWithOTP(username: String, otp: String, realm: OtpChannel): Completable =
        authenticatedIdentityManager.loginWithOTP(username, otp, realm)

    override fun loginWithPassword(username: String, password: String): Completable =
        authenticatedIdentityManager.loginWithPassword(username, password)
}
