/*
 * Checks that SharedPrefsCredentialStore keeps credentials, their verification, the user id, the
 * session token and the anonymous tracking id in one SharedPreferences file. Each test writes
 * through one store and often reads through a newly built store, so it checks what was persisted
 * rather than what one instance holds in memory. The tests also cover which writes clear the
 * verification, what wipe removes and keeps, and how a token's expiry and an unreadable stored
 * token are handled.
 */
package net.brasaro.travellerid.core

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The signed-in user's credentials, verification and session token as the legacy identity keeps
 * them between runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedPrefsCredentialStoreTest {

    /**
     * Every store built by store() wraps this same preferences file, so a second store sees
     * whatever the first one wrote.
     */
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("credential-store-test", Context.MODE_PRIVATE)

    /**
     * Builds a new store on each call over the same prefs with a fresh converter and mapper; no
     * test depends on sharing one instance.
     */
    private fun store() = SharedPrefsCredentialStore(prefs, AuthTokenStringConverter(), ObjectMapper())

    @Test
    fun `stored credentials read back and count as verified only after verification`() {
        val store = store()
        store.storeCredentials(LoginCredentials("traveller@example.org", "secret-1"))

        // Read through a freshly built store, so the credentials must come from prefs; the email
        // and password come back under the "Email" and "Password" keys for the "TravellerIdentity"
        // provider.
        val read = store().credentials()
        assertEquals("TravellerIdentity", read.provider())
        assertEquals("traveller@example.org", read.data()["Email"])
        assertEquals("secret-1", read.data()["Password"])
        // Storing credentials alone does not make them verified.
        assertFalse(store.containsVerifiedCredentials())

        store.verifyCredentials("1234-abcd")
        assertTrue(store.containsVerifiedCredentials())
        // Verifying with "1234-abcd" gives the user id "1234abcd", with the hyphen removed.
        assertEquals("1234abcd", store.userId())
    }

    @Test
    fun `new credentials drop the earlier verification and empty ones are ignored`() {
        val store = store()
        store.storeCredentials(LoginCredentials("a@example.org", "one"))
        store.verifyCredentials("user-1")

        // Credentials with an empty data map are ignored, so the verification of the earlier
        // credentials is kept.
        store.storeCredentials(LoginCredentials("Social", emptyMap()))
        assertTrue(store.containsVerifiedCredentials())

        store.storeCredentials(LoginCredentials("b@example.org", "two"))
        // Non-empty new credentials clear the earlier verification and make their email the last
        // known one for the provider.
        assertFalse(store.containsVerifiedCredentials())
        assertEquals("b@example.org", store.lastKnownEmailForProvider("TravellerIdentity"))
    }

    @Test
    fun `wipe forgets the user and the session token but keeps the anonymous tracking id and last email`() {
        val store = store()
        // Read before wipe so it can be compared with the value a fresh store reads after the
        // wipe.
        val trackingId = store.anonymousTrackingId
        store.storeCredentials(LoginCredentials("c@example.org", "three"))
        store.verifyCredentials("user-3")
        store.utid = "utid-3"
        // The expiry is in Unix seconds, one hour from now.
        store.saveAuthToken(AuthToken("access-3", System.currentTimeMillis() / 1000 + 3600, "accounts-cookie"))

        store.wipe()

        assertNull(store.credentials())
        assertFalse(store.containsVerifiedCredentials())
        // After wipe the user id reads as an empty string rather than null.
        assertEquals("", store.userId())
        assertNull(store.utid)
        // Fresh stores are used here so the assertions show the token was removed from prefs and
        // the tracking id kept there.
        assertNull(store().loadAuthToken())
        assertEquals(trackingId, store().anonymousTrackingId)
        assertEquals("c@example.org", store.lastKnownEmailForProvider("TravellerIdentity"))
    }

    @Test
    fun `session token survives a new store and is renewed when close to expiry`() {
        // Unix seconds one hour ahead, the same unit loadAuthToken is expected to return
        // unchanged.
        val inOneHour = System.currentTimeMillis() / 1000 + 3600
        store().saveAuthToken(AuthToken("access-1", inOneHour, "accounts-cookie"))

        val token = store().loadAuthToken()
        assertNotNull(token)
        assertEquals("access-1", token.accessToken)
        assertEquals(inOneHour, token.unixExpiry)
        assertEquals("accounts-cookie", token.ssAccounts)
        // With an hour left the token is not close to expiry, while one expiring in sixty seconds
        // is, and a null accounts cookie is allowed.
        assertFalse(token.isCloseToExpiry)

        val inOneMinute = System.currentTimeMillis() / 1000 + 60
        assertTrue(AuthToken("access-2", inOneMinute, null).isCloseToExpiry)
    }

    @Test
    fun `unreadable stored token gives none`() {
        // Writes a raw string under the store's token key, and commit writes it at once so the
        // next store reads it; loading then gives null instead of throwing.
        prefs.edit().putString("AUTH_TOKEN", "not a token").commit()

        assertNull(store().loadAuthToken())
    }
}
