package net.brasaro.app.application

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dashboard.injection.MoreFlightsTimelineFragment
import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam
import net.brasaro.app.explorehome.ExploreHomeFragment
import net.brasaro.app.presentation.view.splash.SplashActivity
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig
import net.brasaro.home.ui.HomeFragment
import net.brasaro.privacy.injection.PrivacyPolicyDialog
import net.brasaro.profile.home.ProfileHomeFragment
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity
import net.brasaro.reactnativecore.presentation.fragment.ReactNativeFragment
import net.brasaro.shell.deeplinking.domain.usecase.generator.HotelsDayViewDeeplinkGenerator
import net.brasaro.shell.navigation.di.FragmentPageId
import net.brasaro.shell.navigation.param.hotels.PriceType
import net.brasaro.trips.fragment2.TripsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/**
 * A link of each page the router has a handler for, opened through the splash, is checked against
 * the deep link schema and opens that page; a link whose parameter the page cannot read opens home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class DeeplinkPagesTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a link of each registered page opens that page`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        app.server.config.put("BwS_Deeplink_Enabled", "true", "boolean")
        // The first start goes to onboarding and the second asks for privacy consent: accepted, the
        // starts the links make go straight to their pages.
        app.launchMainScreen()
        app.launchMainScreen().allFragments().filterIsInstance<PrivacyPolicyDialog>().first { it.isAdded }
            .requireDialog().findViewById<View>(net.brasaro.privacy.R.id.privacy_policy_accept_button)!!.performClick()
        app.idle()
        val screens = mapOf(
            "home" to HomeFragment::class.java,
            "explorehome" to ExploreHomeFragment::class.java,
            "profilehome" to ProfileHomeFragment::class.java,
            "mytraveltimeline" to TripsFragment::class.java,
            "tripdetail?skyscannerbookingid=B-1" to TripsFragment::class.java,
            "tripdetailhelpcentre?skyscannerbookingid=B-1&source=mail" to TripsFragment::class.java,
            "tripbookingdetails?skyscannerbookingid=B-1&bookingtype=flight" to TripsFragment::class.java,
            "tripbookingdetailscheckindetails?skyscannerbookingid=B-1&feature=checkin" to TripsFragment::class.java,
        )
        val missed = screens.mapNotNull { (page, screen) ->
            val (started, opened) = runCatching { app.routed(app.open("example://$page")) }.getOrElse { return@mapNotNull "$page: $it" }
            "$page: ${started.extras?.get("fragmentParam")} ${opened.map { it.javaClass.simpleName }}".takeUnless { opened.any { screen.isInstance(it) } }
        } + mapOf("notificationsettings" to "NotificationsActivity", "pricealert" to "TravelInsightsActivity").mapNotNull { (page, activity) ->
            val started = app.startedBy(app.open("example://$page")).component?.className?.substringAfterLast('.')
            "$page: $started".takeUnless { started == activity }
        }
        assertEquals(emptyList<String>(), missed)
    }

    @Test
    fun `a trip link whose id is no trip id opens home`() {
        val (_, opened) = app.routed(app.open("example://trip?id=not-a-trip"))
        assertTrue(opened.map { it.javaClass.simpleName }.toString(), opened.any { it is HomeFragment } && opened.none { it is TripsFragment })
    }

    @Test
    fun `an inspiration link opens more flights from its origin to its destination`() {
        app.putDublinAndBarcelona()
        val splash = app.openLink("example://inspiration?variant=month&origin=DUB&destination=BCN&travelmonth=2030-05")
        var started: Intent? = null
        app.awaitUntil { started = shadowOf(splash).nextStartedActivity ?: started; started?.getSerializableExtra("fragmentParam") == FragmentPageId.MORE_FLIGHTS }
        val search = started!!.getParcelableExtra<ObvaTroFragmentBundle>("navigationParam")!!.searchConfig
        assertEquals(listOf("DUB", "BCN"), listOf(search.originPlace.id, search.destinationPlace.id))
        assertTrue(app.startedMainScreen(started).allFragments().any { it is MoreFlightsTimelineFragment })
    }

    @Test
    fun `an inspiration link whose travel month is no month opens home`() {
        val (_, opened) = app.routed(app.open("example://inspiration?variant=month&origin=DUB&destination=BCN&travelmonth=soon"))
        assertTrue(opened.map { it.javaClass.simpleName }.toString(), opened.any { it is HomeFragment } && opened.none { it is MoreFlightsTimelineFragment })
    }

    @Test
    fun `a hotels day view link the program makes opens the hotels day view page with its place, stay, guests and rooms`() {
        JsSide.noEngine()
        val stay = AccommodationConfig("27548283", "Barcelona", LocalDate.of(2030, 5, 14), LocalDate.of(2030, 5, 16), 3, 2, "", "", null, 0, 30, "")
        val link = Uri.parse(HotelsDayViewDeeplinkGenerator().generate(HotelsDayViewNavigationParam(stay, PriceType.PricePerRoomPerNight, true)))
        // The generator's scheme is the product's; the manifest takes this build's.
        val (started, opened) = app.routed(app.open(link.buildUpon().scheme("example").build().toString()))
        assertEquals(ReactNativeScreenActivity::class.java.name, started.component?.className)
        val root = opened.filterIsInstance<ReactNativeFragment>().single().rootView()
        val props = root.appProperties!!
        assertEquals("HotelsDayView", root.moduleName)
        assertEquals(listOf("hotelsdayview", "27548283", "Barcelona", "20300514", "20300516", "3", "2", "perroompernight"),
            listOf("host", "placeid", "placename", "checkindate", "checkoutdate", "guests", "rooms", "pricerepresentation").map { props.getString(it) })
    }

    @Test
    fun `a hotels day view link with more rooms than guests opens home`() {
        val (_, opened) = app.routed(app.open("example://hotelsdayview?placeid=27548283&checkindate=20300514&checkoutdate=20300516&guests=1&rooms=2"))
        assertTrue(opened.map { it.javaClass.simpleName }.toString(), opened.any { it is HomeFragment } && opened.none { it is ReactNativeFragment })
    }

    /** Opens [link] as the platform does, once the screens started before are left behind. */
    private fun AppProcess.open(link: String): SplashActivity {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        return openLink(link)
    }

    /** The screen the link's [splash] opens: the activity started last once the link is routed. */
    private fun AppProcess.startedBy(splash: SplashActivity): Intent {
        var started: Intent? = null
        awaitUntil { started = shadowOf(splash).nextStartedActivity; started != null }
        return started!!
    }

    /** The screen the link's splash opens, and the fragments it shows. */
    private fun AppProcess.routed(splash: SplashActivity): Pair<Intent, List<Fragment>> {
        val started = startedBy(splash)
        val activity = Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(FragmentActivity::class.java), started).setup().get()
        idle()
        return started to activity.allFragments()
    }
}
