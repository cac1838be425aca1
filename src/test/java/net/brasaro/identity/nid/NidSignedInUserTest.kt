/*
 * Builds NID auth states around unsigned JWTs made in the test and reads them through
 * NIDUserFactory and GetInitialUserInfoInteractor. The id token carries the utid, email, picture
 * and expiry; the access token carries the new-user flag and the login type. Each test varies one
 * token or the state type, showing which fields each token feeds, how a missing or unreadable
 * token is handled, and when the start-up user info counts as signed in or internal. An in-memory
 * AuthStateStore supplies the state, and a Logger collects the errors.
 */
package net.brasaro.identity.nid

import java.util.Base64
import java.util.Date
import net.brasaro.identity.LoginType
import net.brasaro.identity.mapping.ProviderMapper
import net.brasaro.identity.nid.core.GetInitialUserInfoInteractor
import net.brasaro.identity.nid.entity.AuthStateStore
import net.brasaro.identity.nid.entity.NIDAuthState
import net.brasaro.identity.nid.entity.NIDUserFactory
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.DebugItem
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.coreanalytics.logging.model.InfoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The signed-in user as the app reads it from the stored NID tokens: the profile fields taken from
 * the id token, the sign-in details from the access token, and the start-up user info (signed in,
 * internal user) that the experiment parameters are built from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NidSignedInUserTest {

    /**
     * Joins three URL-safe Base64 parts without padding (header, claims and signature) with dots;
     * the header names no algorithm and the signature is plain text, so these tests pass only if
     * the claims are read without the signature being verified.
     */
    private fun jwt(claims: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." +
            encoder.encodeToString(claims.toByteArray()) + "." + encoder.encodeToString("sig".toByteArray())
    }

    /**
     * Expiry in epoch seconds, one hour ahead, so no token expires while the tests run; Date(exp *
     * 1000) turns it back into milliseconds for the expected expiration date.
     */
    private val exp = System.currentTimeMillis() / 1000 + 3600

    private fun idToken(email: String = "traveller@example.org", picture: String = "https://img.example.org/me.png") = jwt(
        """{"https://brasaro.net/utid":"utid-1","email":"$email","picture":"$picture","exp":$exp}"""
    )

    /**
     * The default access token: isNewUser true and loginType "google", which the first test
     * expects to come out as LoginType.GOOGLE.
     */
    private val accessToken = jwt("""{"https://brasaro.net/isNewUser":true,"https://brasaro.net/loginType":"google","exp":$exp}""")

    /**
     * Every state shares the same refresh token and expiry date; the tests change only the id
     * token, the access token or the type.
     */
    private fun state(idToken: String?, accessToken: String = this.accessToken, type: NIDAuthState.Type = NIDAuthState.Type.LoggedIn) =
        NIDAuthState("google", accessToken, "refresh", idToken, Date(exp * 1000), type)

    private val errors = mutableListOf<ErrorItem>()
    private val logger = object : Logger {
        override fun d(debugItem: DebugItem) = Unit
        override fun e(errorItem: ErrorItem) { errors += errorItem }
        override fun i(infoItem: InfoItem) = Unit
    }

    private fun store(state: NIDAuthState?) = object : AuthStateStore {
        override fun getAuthState(): NIDAuthState? = state
        override fun setAuthState(authState: NIDAuthState?) = Unit
    }

    @Test
    fun `the user is read from the id token claims and the sign-in details from the access token`() {
        val user = NIDUserFactory(ProviderMapper()).createUser(state(idToken()))!!

        assertEquals("utid-1", user.utid)
        assertEquals("traveller@example.org", user.email)
        assertEquals("https://img.example.org/me.png", user.profileUrl.toString())
        assertEquals(LoginType.GOOGLE, user.loginType)
        assertEquals(true, user.isNewUser)
        assertEquals(Date(exp * 1000), user.expirationDate)
    }

    @Test
    fun `a picture claim that is no URL leaves the picture out, and an unknown provider maps to unknown`() {
        val access = jwt("""{"https://brasaro.net/loginType":"carrier-pigeon","exp":$exp}""")

        val user = NIDUserFactory(ProviderMapper()).createUser(state(idToken(picture = "not a url"), access))!!

        // "not a url" cannot be parsed as a URL, so profileUrl is null while the rest of the user
        // is still built.
        assertNull(user.profileUrl)
        assertEquals(LoginType.UNKNOWN, user.loginType)
        // This access token has no isNewUser claim, so the flag is null rather than false.
        assertNull(user.isNewUser)
    }

    @Test
    fun `an access token that cannot be read leaves only the sign-in details out`() {
        // "opaque" has no dot-separated parts, so it cannot be read as a JWT; the user still comes
        // from the id token, and only the access-token fields are null.
        val user = NIDUserFactory(ProviderMapper()).createUser(state(idToken(), "opaque"))!!

        assertEquals("utid-1", user.utid)
        assertNull(user.loginType)
    }

    @Test
    fun `without an id token there is no user`() {
        assertNull(NIDUserFactory(ProviderMapper()).createUser(state(null)))
        // An empty id token is treated the same as a missing one.
        assertNull(NIDUserFactory(ProviderMapper()).createUser(state("")))
    }

    @Test
    fun `start-up user info counts a refresh error as signed in and a logged out state as not`() {
        val factory = NIDUserFactory(ProviderMapper())

        // A RefreshError state still holds its tokens and counts as signed in; a LoggedOut state,
        // or no state at all, counts as signed out.
        assertTrue(GetInitialUserInfoInteractor(store(state(idToken(), type = NIDAuthState.Type.RefreshError)), factory, logger).isAuthenticated())
        assertFalse(GetInitialUserInfoInteractor(store(state(idToken(), type = NIDAuthState.Type.LoggedOut)), factory, logger).isAuthenticated())
        assertFalse(GetInitialUserInfoInteractor(store(null), factory, logger).isAuthenticated())
    }

    @Test
    fun `an internal user has a corporate address that is not marked new`() {
        val factory = NIDUserFactory(ProviderMapper())
        val notNew = jwt("""{"https://brasaro.net/isNewUser":false,"exp":$exp}""")

        // The mixed-case address still matches the corporate domain, and the access token says not
        // new, so the user is internal with utid "utid-1".
        val internal = GetInitialUserInfoInteractor(store(state(idToken("Someone@Corp.Example"), notNew)), factory, logger).getInitialUserInfo()
        // Same domain in lower case, but with the default access token, whose isNewUser is true,
        // so the user is not internal.
        val newUser = GetInitialUserInfoInteractor(store(state(idToken("someone@corp.example"))), factory, logger).getInitialUserInfo()
        // The default email with a not-new token: the domain alone rules this one out.
        val outsider = GetInitialUserInfoInteractor(store(state(idToken(), notNew)), factory, logger).getInitialUserInfo()

        assertEquals(GetInitialUserInfoInteractor.InitialUserInfo("utid-1", true), internal)
        assertFalse(newUser.isInternalUser)
        assertFalse(outsider.isInternalUser)
    }

    @Test
    fun `a stored id token that cannot be read gives no user info and is logged`() {
        // "garbage" cannot be decoded, so the interactor returns no utid and not internal instead
        // of throwing, and logs exactly one error under its own class name.
        val info = GetInitialUserInfoInteractor(store(state("garbage")), NIDUserFactory(ProviderMapper()), logger).getInitialUserInfo()

        assertEquals(GetInitialUserInfoInteractor.InitialUserInfo(null, false), info)
        assertEquals(1, errors.size)
        assertEquals(GetInitialUserInfoInteractor::class.java.name, errors.single().componentName)
    }
}
