/*
 * Builds a RolloutIdentityManager from an account identity, an anonymous identity, a fixed install
 * id and a config whose rollout flag the tests flip between calls. Each fake Identity names its
 * tokens after itself, so a returned value shows which identity answered. The first test switches
 * the flag partway through and gets different answers, so the manager reads the flag on each call
 * rather than once. Signed out with the rollout on, the anonymous identity answers every call.
 * Signed out with it off, the state is unauthenticated, the profile carries the install id and a
 * refresh is refused.
 */
package net.brasaro.identity.rollout

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Single
import net.brasaro.identity.AuthState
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
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The identity the app graph hands out as its auth state provider: a signed-in account answers for
 * itself; otherwise the anonymous identity answers only once the remote config rolls it out, and
 * until then the app is unauthenticated, known by its install id.
 */
class RolloutIdentityManagerTest {

    /**
     * Tokens come back as "$name-token" and "$name-refreshed", and loggedIn starts false; the
     * login calls throw, so a test fails if the manager ever reaches them.
     */
    private class Identity(val name: String, val state: AuthState, var profile: UserProfile?) : IdentityManager {
        var loggedIn = false
        override fun getAuthState() = state
        override fun getAccessToken(): Single<String> = Single.just("$name-token")
        override fun getSessionInfo(): Single<SessionInfo> = Single.never()
        override fun getSessionInfoBlocking(): SessionInfo? = null
        override fun refreshAccessToken(refreshTokenOverride: String?, actionUserContext: LoginEntryPoint?): Single<String> =
            Single.just("$name-refreshed")
        override fun isLoggedIn() = loggedIn
        override fun getUserProfile() = profile
        override fun loginWithPassword(email: String, password: String): Completable = throw UnsupportedOperationException()
        override fun loginWithOTP(target: String, otp: String, channel: OtpChannel): Completable = throw UnsupportedOperationException()
        override fun loginWithOAuthProvider(oAuthProviderType: OAuthProvider, redirectUrl: String?): Intent = throw UnsupportedOperationException()
        override fun completeLogin(responseJson: String, authResultIntent: Intent): Completable = throw UnsupportedOperationException()
        override fun logout() = Unit
    }

    private var rolledOut = false
    private val config = object : ACGConfigurationRepository {
        // Only the global rollout key reads true, and only while rolledOut is set; every other
        // boolean key reads false.
        override fun getBoolean(id: Int) = id == R.string.anonymous_trusted_identity_global_rollout && rolledOut
        override fun getInt(id: Int): Int? = throw UnsupportedOperationException()
        override fun <T> getParsedObject(id: Int, clazz: Class<T>): T = throw UnsupportedOperationException()
        override fun getString(id: Int): String = throw UnsupportedOperationException()
    }
    private val account = Identity("account", AuthState.AUTHENTICATED, null)
    /**
     * The anonymous identity has a profile whose utid is "anonymous-utid", while the account
     * starts with none.
     */
    private val anonymous = Identity("anonymous", AuthState.ANONYMOUS, UserInfo("anonymous-utid", null, null))
    private val manager = RolloutIdentityManager(account, account, anonymous, object : InstallIdProvider {
        override val installId = "install-id"
    }, config)

    @Test
    fun `signed out, the anonymous identity answers only once rolled out`() {
        rolledOut = true
        assertEquals(AuthState.ANONYMOUS, manager.getAuthState())
        assertEquals("anonymous-token", manager.getAccessToken().blockingGet())
        assertEquals("anonymous-utid", manager.getUserProfile()!!.utid)
        assertEquals("anonymous-refreshed", manager.refreshAccessToken(null, null).blockingGet())

        rolledOut = false
        assertEquals(AuthState.UNAUTHENTICATED, manager.getAuthState())
        // With the rollout off, the token still comes from the account identity, even though the
        // state is unauthenticated.
        assertEquals("account-token", manager.getAccessToken().blockingGet())
        // The profile is built from the install id, not from the account's null profile.
        assertEquals("install-id", manager.getUserProfile()!!.utid)
        // The refusal arrives through the Single rather than as a thrown exception, so test()
        // collects exactly one IdentityException with code UserNotAuthenticated.
        val refused = manager.refreshAccessToken(null, null).test().errors().single() as IdentityException
        assertEquals(IdentityErrorCode.UserNotAuthenticated, refused.code)
    }

    @Test
    fun `a signed-in account answers for itself, rolled out or not`() {
        account.loggedIn = true
        account.profile = UserInfo("account-utid", null, null)
        // The same assertions run under both flag values, showing that a signed-in account ignores
        // the rollout.
        for (rollout in listOf(true, false)) {
            rolledOut = rollout
            assertEquals(AuthState.AUTHENTICATED, manager.getAuthState())
            assertEquals("account-token", manager.getAccessToken().blockingGet())
            assertEquals("account-utid", manager.getUserProfile()!!.utid)
            assertEquals("account-refreshed", manager.refreshAccessToken(null, null).blockingGet())
        }
    }
}
