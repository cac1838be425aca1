/*
 * Resolves the hand-off URL for a signed-out user with AuthHandoffUrlProvider and checks both of
 * its outcomes. resolve builds the provider with a config whose two boolean flags are set per
 * call, a NID configuration carrying the client id, a culture in the DE market and a signed-out
 * auth provider, then blocks on the suspending resolveUrl. With both flags on, the answer is the
 * script URL with the page and client data in its fragment; with either off, it is the page
 * itself.
 */
package net.brasaro.identity.authhandoffwebview

import android.app.Application
import android.net.Uri
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import net.brasaro.identity.AuthState
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.SessionInfo
import net.brasaro.identity.UserProfile
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.identity.nid.entity.NIDConfiguration
import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coroutines.DispatcherProviderImpl
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.manager.model.DistanceUnit
import net.brasaro.shell.localization.manager.model.Market
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hand-off's URL for a signed-out user: the page as given unless the hand-off is on with
 * delegated auth, which sends the user through the script with the client's ids and no tokens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthHandoffUrlProviderTest {

    private val page = "https://www.example.net/price-alerts".toHttpUrl()

    @Test
    fun `a signed-out user gets the page itself unless the hand-off delegates auth`() {
        // Either flag off is enough to get the page back unchanged.
        assertEquals(page, resolve(handoff = false, delegated = true))
        assertEquals(page, resolve(handoff = true, delegated = false))
    }

    @Test
    fun `with delegated auth a signed-out user goes through the script without tokens`() {
        val url = resolve(handoff = true, delegated = true)

        // The template's two %s are filled with the market code and the version string, giving DE
        // and h1; the fragment is cleared here and checked on its own below.
        assertEquals("https://www.example.net/DE/handoff.js?v=h1", url.newBuilder().fragment(null).build().toString())
        // The fragment is laid out as a query string, so it is put after "?" on a throwaway URL
        // and read back through its query parameters.
        val handed = "https://h/?${url.encodedFragment}".toHttpUrl()
        assertEquals("client-7", handed.queryParameter("client_id"))
        assertEquals("android", handed.queryParameter("platform_id"))
        // queryParameter decodes once, and the page URL comes back only after a second decode.
        assertEquals(page.toString(), java.net.URLDecoder.decode(handed.queryParameter("next"), "UTF-8"))
        // No token parameter is added, since the user is signed out.
        assertNull(handed.queryParameter("token"))
    }

    private fun resolve(handoff: Boolean, delegated: Boolean) = runBlocking {
        val config = object : ACGConfigurationRepository {
            // Any boolean id other than the hand-off flag answers with delegated, so the delegated
            // auth flag is read through that branch.
            override fun getBoolean(id: Int) = if (id == R.string.config_auth_handoff) handoff else delegated
            override fun getInt(id: Int): Int? = null
            override fun <T> getParsedObject(id: Int, clazz: Class<T>): T = error("unused")
            // The script URL template for its id, and "h1" for any other string id, which is what
            // fills the version.
            override fun getString(id: Int) =
                if (id == R.string.config_auth_script_url) "https://www.example.net/%s/handoff.js?v=%s" else "h1"
        }
        val uri = Uri.parse("https://id.example.net/")
        val nid = NIDConfiguration(uri, uri, uri, uri, uri, "client-7", uri, "db", "key", "aud", "otp")
        // runBlocking lets the test wait on the suspending resolveUrl and return its result.
        AuthHandoffUrlProvider(signedOut, config, nid, cultureIn("DE"), DispatcherProviderImpl()).resolveUrl(page)
    }

    private val signedOut = object : AuthStateProvider {
        override fun getAuthState(): AuthState = error("unused")
        // getSessionInfo fails and getSessionInfoBlocking gives null, as for a signed-out user;
        // members that call error throw if they are reached.
        override fun getSessionInfo(): Single<SessionInfo> = Single.error(IllegalStateException("signed out"))
        override fun getAccessToken(): Single<String> = error("unused")
        override fun getSessionInfoBlocking(): SessionInfo? = null
        override fun refreshAccessToken(refreshTokenOverride: String?, actionUserContext: LoginEntryPoint?): Single<String> =
            error("unused")
        override fun isLoggedIn(): Boolean = false
        override fun getUserProfile(): UserProfile? = null
    }

    private fun cultureIn(code: String) = object : CulturePreferencesRepository {
        override var market: Market = Market(code, "de-DE", "EUR", code, "example.net", false)
        override var currency: Currency
            get() = error("unused")
            set(_) {}
        override fun removeListener(listener: () -> Unit) = false
        override val availableMarkets: Set<Market> = emptySet()
        override val distanceUnit: DistanceUnit get() = error("unused")
        override val availableCurrencies: Set<Currency> = emptySet()
        override val cultureSettings: CultureSettings get() = error("unused")
        override fun addListener(listener: () -> Unit) = false
    }
}
