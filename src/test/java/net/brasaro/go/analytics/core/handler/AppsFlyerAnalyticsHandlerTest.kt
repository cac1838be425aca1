/*
 * Drives AppsFlyerAnalyticsHandler with plain maps of analytics context and records what reaches
 * the AppsFlyerHelper it is given. Three small fakes feed it: Flags answers the remote AppsFlyer
 * switch, Auth the logged-in state, and Campaign a utm source, and tests flip their mutable fields
 * between sends. Each event the helper is asked to send is appended, as its name plus a copy of
 * its values, to one list per test. Assertions then read both order and contents from that list.
 */
package net.brasaro.go.analytics.core.handler

import io.reactivex.Single
import net.brasaro.go.R
import net.brasaro.go.analytics.core.CampaignRepository
import net.brasaro.identity.AuthState
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.SessionInfo
import net.brasaro.identity.UserProfile
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Which AppsFlyer events the handler derives from analytics contexts: hotel events go out whatever
 * the remote flag says, the rest only while it is on and only the first matching rule; logins name
 * their provider (Google as "GooglePlus") and say whether the user is anonymous; a deep link
 * carries the campaign's utm values that are known.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppsFlyerAnalyticsHandlerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Ordered record of every send; JUnit makes a new test object per test method, so each test
     * starts with it empty.
     */
    private val sent = mutableListOf<Pair<String, Map<String, Any>?>>()
    private val flags = Flags()
    private val auth = Auth()
    private val campaign = Campaign()
    /**
     * The helper's fillUtidParams adds nothing, so the recorded values hold only what the handler
     * itself puts in.
     */
    private val handler = AppsFlyerAnalyticsHandler(flags, context, auth, campaign, object : AppsFlyerHelper {
        override fun fillUtidParams(eventValues: MutableMap<String, Any>?) {}
        override fun sendEvent(eventName: String, eventValues: MutableMap<String, Any>?) {
            // Copied with toMap so that later changes to the handler's mutable map cannot alter
            // what was recorded.
            sent += eventName to eventValues?.toMap()
        }
    })

    @Test
    fun hotelEventsIgnoreTheFlagOtherEventsNeedIt() {
        // With the flag off, the hotel navigation and the H1 action still go out, while the
        // bundle-download action is dropped.
        flags.appsFlyerOn = false
        // A navigation from the hotels day view to hotel details is reported as HotelsBookingPage.
        handler.send(mapOf(
                "CurrentPage" to context.getString(R.string.analytics_name_hotels_dayview),
                "Raw__Action" to "Navigation",
                "ToPage" to context.getString(R.string.analytics_name_hotels_details)))
        handler.send(mapOf("Raw__Action" to context.getString(R.string.analytics_name_event_h1)))
        handler.send(mapOf("Raw__Action" to "ACGConfigBundleDownloadStarted"))

        // Two names for three sends, in send order: the bundle-download action contributed
        // nothing.
        assertEquals(listOf("HotelsBookingPage", "H1"), sent.map { it.first })

        flags.appsFlyerOn = true
        // The same action, once the flag is on, becomes AppStarted; Auth still reports logged out,
        // so isAnonymous reads true and is the only value.
        handler.send(mapOf("Raw__Action" to "ACGConfigBundleDownloadStarted"))
        assertEquals("AppStarted", sent.last().first)
        assertEquals(mapOf("isAnonymous" to "true"), sent.last().second)
    }

    @Test
    fun loginsNameTheProviderAndOtherAuthTypesSendNothing() {
        // Logged in from here, so every login below carries isAnonymous false.
        auth.loggedIn = true
        val login = context.getString(R.string.analytics_name_event_identity_login)

        handler.send(mapOf("Raw__Action" to login, "AuthType" to "Google"))
        handler.send(mapOf("Raw__Action" to login, "AuthType" to "Email"))
        // An Apple auth type yields no event at all, which is why three sends record two names.
        handler.send(mapOf("Raw__Action" to login, "AuthType" to "Apple"))

        assertEquals(listOf("LoginSuccess", "LoginSuccess"), sent.map { it.first })
        assertEquals(mapOf("Provider" to "GooglePlus", "isAnonymous" to "false"), sent[0].second)
        // The Email auth type passes through unchanged as Provider.
        assertEquals(mapOf("Provider" to "Email", "isAnonymous" to "false"), sent[1].second)
    }

    @Test
    fun aBookingTicketOnEitherScreenIsF1AndADeeplinkCarriesKnownUtmValues() {
        val f1 = context.getString(R.string.analytics_name_event_f1)
        // Only the send from the multi-ticket screen is recorded; the same action on an unrelated
        // page yields nothing, as the name list shows.
        handler.send(mapOf("CurrentPage" to context.getString(R.string.analytics_name_screen_multi_ticket), "Raw__Action" to f1))
        handler.send(mapOf("CurrentPage" to "Elsewhere", "Raw__Action" to f1))
        // Set just before the deep link, so only that event can see a utm source.
        campaign.source = "newsletter"
        handler.send(mapOf("Raw__Action" to CoreAnalyticsEvent.OPEN_DEEPLINK.eventName))

        assertEquals(listOf("F1 events", "Deeplink received"), sent.map { it.first })
        // Medium and campaign are null in Campaign and are left out, so the deep link's values
        // hold utm_source alone.
        assertEquals(mapOf("utm_source" to "newsletter"), sent[1].second)
    }

    private class Flags : ACGConfigurationRepository {
        var appsFlyerOn = true
        /**
         * True only for the AppsFlyer flag id and only while appsFlyerOn is set; every other flag
         * reads false.
         */
        override fun getBoolean(id: Int): Boolean = id == R.string.appsflyer_core_analytics && appsFlyerOn
        override fun getInt(id: Int): Int? = null
        override fun <T> getParsedObject(id: Int, clazz: Class<T>): T = throw UnsupportedOperationException()
        override fun getString(id: Int): String = ""
    }

    private class Auth : AuthStateProvider {
        var loggedIn = false
        /**
         * Backs isAnonymous: logged out gives true and logged in gives false.
         */
        override fun isLoggedIn(): Boolean = loggedIn
        override fun getAuthState(): AuthState = throw UnsupportedOperationException()
        override fun getSessionInfo(): Single<SessionInfo> = throw UnsupportedOperationException()
        override fun getAccessToken(): Single<String> = throw UnsupportedOperationException()
        override fun getSessionInfoBlocking(): SessionInfo? = null
        override fun refreshAccessToken(refreshTokenOverride: String?, actionUserContext: LoginEntryPoint?): Single<String> =
                throw UnsupportedOperationException()
        override fun getUserProfile(): UserProfile? = null
    }

    private class Campaign : CampaignRepository {
        var source: String? = null
        override fun storeBranchDeeplinkProperties(params: JSONObject?) {}
        override fun storeOpenParams(params: MutableMap<String, String>?) {}
        override fun getAppOpenChannel(): String? = null
        override fun getAppOpenSource(): String? = null
        override fun getAppOpenCampaign(): String? = null
        override fun storeInstallParams(params: MutableMap<String, String>?) {}
        override fun getInstallChannel(): String? = null
        override fun getInstallSource(): String? = null
        override fun getInstallCampaign(): String? = null
        override fun storeDeeplink(deeplink: String?) {}
        override fun getDeeplink(): String? = null
        /**
         * The one campaign getter that can return a value; every other getter returns null.
         */
        override fun getUtmSource(): String? = source
        override fun getUtmMedium(): String? = null
        override fun getUtmCampaign(): String? = null
    }
}
