package net.brasaro.app.application

import android.util.Base64
import android.view.View
import android.webkit.WebView
import net.brasaro.go.R
import net.brasaro.identity.authhandoffwebview.AuthHandoffWebViewActivity
import net.brasaro.profile.home.ProfileHomeFragment
import net.brasaro.profile.presentation.travelinsights.TravelInsightsActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Auth hand-off: once the remote config turns the hand-off on, the travel insights page's price
 * alerts row (for a signed-in account) opens the hand-off web view, which loads the hand-off script
 * page carrying the price alerts page to go on to and the account's access and csrf tokens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class AuthHandoffWebViewTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the price alerts page opens in the hand-off web view with the account's tokens`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        app.server.config.put("Identity_Android_AuthHandoff", "true", "boolean")
        app.server.config.put("Identity_Android_AuthScriptHash", "h42")
        val utid = app.server.nidAccounts.addAccount("traveller@mail.example", "correct-horse")
        val main = app.launchMainScreen()
        app.signInFromProfileTab(main, "traveller@mail.example", "correct-horse")

        val profile = main.allFragments().filterIsInstance<ProfileHomeFragment>().single()
        profile.requireView().findViewById<View>(R.id.profileTravelInsightsItem)!!.performClick()
        app.idle()
        val insightsIntent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == TravelInsightsActivity::class.java.name }
        val insights = Robolectric.buildActivity(TravelInsightsActivity::class.java, insightsIntent).setup().get()
        app.idle()
        insights.findViewById<View>(R.id.travelInsightsPriceAlertsRow)!!.performClick()
        app.idle()

        val handoffIntent = shadowOf(insights).nextStartedActivity
        assertEquals(AuthHandoffWebViewActivity::class.java.name, handoffIntent.component?.className)
        val handoff = Robolectric.buildActivity(AuthHandoffWebViewActivity::class.java, handoffIntent).setup().get()
        val webView = handoff.findViewById<WebView>(R.id.auth_handoff_webview)!!
        app.awaitUntil { shadowOf(webView).lastLoadedUrl != null }

        val loaded = shadowOf(webView).lastLoadedUrl.toHttpUrl()
        assertTrue(loaded.toString(), loaded.encodedPath.endsWith("/auth-handoff.js"))
        assertEquals("h42", loaded.queryParameter("v"))
        val handed = "https://h/?${loaded.encodedFragment}".toHttpUrl()
        assertEquals("https://www.travelsearch.example/profile/price-alerts", handed.queryParameter("next")?.let { java.net.URLDecoder.decode(it, "UTF-8") })
        // The access token of the account, and as state its csrf claim (the session's "refresh token").
        val claims = String(Base64.decode(handed.queryParameter("token")!!.split(".")[1], Base64.URL_SAFE))
        assertTrue(claims, utid in claims && "\"${handed.queryParameter("state")}\"" in claims)
    }
}
