/*
 * Runs the start-up migration gateway over a TravellerIdSyncTask that is wired to a fake
 * IdentityManager, a fake SessionManager and the credential store the identity module builds.
 * storeCredentials writes legacy credentials into the encrypted "Social" preferences, and
 * execute() then runs the task. The tests read back the logins the fake manager recorded, how many
 * times the session was stopped and whether the store still holds credentials. Tests that expect a
 * login wait on a latch first, so the assertions do not run before that login has finished.
 */
package net.brasaro.identity.gateway

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import net.brasaro.go.app.TravellerIdSyncTask
import net.brasaro.identity.AuthState
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.OAuthProvider
import net.brasaro.identity.OtpChannel
import net.brasaro.identity.SessionInfo
import net.brasaro.identity.UserProfile
import net.brasaro.identity.di.IdentityModule
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.identity.nid.entity.SessionManager
import net.brasaro.identity.travellerid.core.CredentialStore
import net.brasaro.identity.travellerid.core.EncryptedPreferencesFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start-up NID migration: credentials the legacy traveller-ID login left behind are moved to a
 * NID password login once, through the gateway the identity module binds as a start-up task; they
 * are never kept for a second try.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NidMigrationGatewayTest {

    /**
     * Each loginWithPassword call appends its email and password, so the list shows both whether a
     * login happened and how many.
     */
    private val logins = mutableListOf<Pair<String, String>>()
    private var loggedIn = false
    private var loginFails = false
    /**
     * Counted down in doFinally after the login completes or fails; with a count of one, it only
     * covers a single login per test.
     */
    private val loginDone = CountDownLatch(1)

    private val identityManager = object : IdentityManager {
        // defer records the call and picks the outcome only when the Completable is subscribed, so
        // loginFails is read at that moment.
        override fun loginWithPassword(email: String, password: String): Completable = Completable.defer {
            logins += email to password
            if (loginFails) Completable.error(IllegalStateException("refused")) else Completable.complete()
        }.doFinally { loginDone.countDown() }

        override fun loginWithOTP(target: String, otp: String, channel: OtpChannel): Completable = Completable.complete()
        override fun loginWithOAuthProvider(oAuthProviderType: OAuthProvider, redirectUrl: String?): Intent = Intent()
        override fun completeLogin(responseJson: String, authResultIntent: Intent): Completable = Completable.complete()
        override fun logout() = Unit
        // getAuthState and isLoggedIn both follow loggedIn, so this one flag makes the fake signed
        // in or signed out for every caller.
        override fun getAuthState(): AuthState = if (loggedIn) AuthState.AUTHENTICATED else AuthState.UNAUTHENTICATED
        override fun getSessionInfo(): Single<SessionInfo> = Single.never()
        override fun getAccessToken(): Single<String> = Single.never()
        @Deprecated("blocking")
        override fun getSessionInfoBlocking(): SessionInfo? = null
        override fun refreshAccessToken(refreshTokenOverride: String?, actionUserContext: LoginEntryPoint?): Single<String> = Single.never()
        override fun isLoggedIn() = loggedIn
        override fun getUserProfile(): UserProfile? = null
    }

    private var sessionStops = 0
    private val sessionManager = object : SessionManager {
        override fun start() = Unit
        // Counts stops so the tests can tell when the task gave up on the session: once for a
        // refused login or a missing password, and none after a success or when nothing was kept.
        override fun stop() { sessionStops++ }
        override fun isActive() = true
    }

    /** The store the identity module builds: the encrypted "Social" preferences. */
    private val credentialStore: CredentialStore =
        IdentityModule().createTravellerIdRepository(RuntimeEnvironment.getApplication())

    /** Written the way the legacy login kept them: a verified user's credentials, through the same encryption. */
    private fun storeCredentials(email: String?, password: String?) {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Social", Context.MODE_PRIVATE)
        // filterValues drops null entries, so storeCredentials(email, null) writes JSON with an
        // Email key but no Password key.
        val credentials = linkedMapOf("Email" to email, "Password" to password).filterValues { it != null }
        // The prefs are wrapped with the same encryption the store reads through, so the store
        // sees these entries as kept credentials.
        EncryptedPreferencesFactory.wrap(prefs).edit()
            .putString("PROVIDER", "TravellerIdentity")
            .putString("CREDENTIALS", ObjectMapper().writeValueAsString(credentials))
            .putString("VERIFIEDUSERID", "user-1")
            .commit()
    }

    /** The gateway as the start-up graph builds it: the sync task NidModule2 provides, behind the identity module's binding. */
    private fun gateway() = IdentityModule().bindSocialAppStartGateway(
        NidMigrationGateway(TravellerIdSyncTask(identityManager, credentialStore, sessionManager))
    )

    @Test
    fun `kept credentials are moved to a password login and then dropped`() {
        storeCredentials("traveller@example.org", "secret")

        gateway().execute()

        // await returns false if no login has finished within five seconds, which fails the test
        // instead of hanging it.
        assertTrue(loginDone.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("traveller@example.org" to "secret"), logins)
        assertFalse(credentialStore.hasCredentials())
        assertEquals(0, sessionStops)
    }

    @Test
    fun `a refused login stops the session and does not keep the credentials for another try`() {
        loginFails = true
        storeCredentials("traveller@example.org", "wrong")

        gateway().execute()

        assertTrue(loginDone.await(5, TimeUnit.SECONDS))
        // The short sleep gives the session stop that follows the failed login time to happen
        // before it is counted.
        Thread.sleep(100)
        assertEquals(1, sessionStops)
        assertFalse(credentialStore.hasCredentials())
    }

    @Test
    fun `when already signed in the kept credentials are only dropped`() {
        // Already signed in, the task skips the login but still clears the kept credentials.
        loggedIn = true
        storeCredentials("traveller@example.org", "secret")

        gateway().execute()

        // No latch wait here: no login is expected, so the empty list is checked straight after
        // execute.
        assertEquals(emptyList<Pair<String, String>>(), logins)
        assertFalse(credentialStore.hasCredentials())
    }

    @Test
    fun `credentials without a password stop the session instead of logging in`() {
        // Without a Password key the credentials cannot be used for a login, so the task stops the
        // session instead.
        storeCredentials("traveller@example.org", null)

        gateway().execute()

        assertEquals(emptyList<Pair<String, String>>(), logins)
        assertEquals(1, sessionStops)
    }

    @Test
    fun `with nothing kept the gateway does nothing`() {
        gateway().execute()

        assertEquals(emptyList<Pair<String, String>>(), logins)
        assertEquals(0, sessionStops)
        // A new gateway is built only to read its name.
        assertEquals("AppStartNidMigrationGateway", gateway().name)
    }
}
