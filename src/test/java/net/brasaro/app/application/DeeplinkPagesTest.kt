/*
 * Opens example links through the splash and checks where each one lands. That is the intent the
 * splash starts and, for fragment pages, the fragments of the activity built from it. The private
 * helpers share the work: open drains earlier started intents before opening, startedBy takes the
 * splash's first start, routed builds that activity, and awaitStarted skips starts until one
 * matches. Round-trip tests make a link with the app's own generators or a page's presenter,
 * switch it to the example scheme with asAppLink, and check that the page it opens carries the
 * same values. Links with unreadable parameters must land on home.
 */
package net.brasaro.app.application

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dashboard.injection.MoreFlightsTimelineFragment
import java.text.SimpleDateFormat
import java.time.LocalTime
import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam
import net.brasaro.app.explorehome.ExploreHomeFragment
import net.brasaro.app.presentation.settings.activity.NotificationsActivity
import net.brasaro.app.presentation.view.splash.SplashActivity
import net.brasaro.go.activity.WebArticleActivity
import net.brasaro.go.bookingdetails.activity.BookingDetailsActivity
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters
import net.brasaro.go.platform.flights.share.activity.ShareActivity
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig
import net.brasaro.home.ui.HomeFragment
import net.brasaro.privacy.injection.PrivacyPolicyDialog
import net.brasaro.profile.home.ProfileHomeFragment
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity
import net.brasaro.reactnative.features.contract.hotels.HotelDetailsDeeplinkGenerator
import net.brasaro.reactnative.features.contract.hotels.HotelsDbookActivity
import net.brasaro.reactnativecore.presentation.fragment.ReactNativeFragment
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.WebUrlBuilder
import net.brasaro.shell.deeplinking.domain.usecase.generator.HotelsDayViewDeeplinkGenerator
import net.brasaro.shell.navigation.di.FragmentPageId
import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam
import net.brasaro.shell.navigation.param.hotels.HotelDBookParam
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

    /**
     * Each test gets a fresh rule, so the first-start screens such as onboarding and privacy
     * consent reappear unless a test gets past them.
     */
    @get:Rule
    val app = AppProcess()

    @Test
    fun `a link of each registered page opens that page`() {
        // These config flags are set before any screen starts, so the profile and BwS pages read
        // them on launch.
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        app.server.config.put("BwS_Deeplink_Enabled", "true", "boolean")
        // The first start goes to onboarding and the second asks for privacy consent: accepted, the
        // starts the links make go straight to their pages.
        app.launchMainScreen()
        // The second launch shows the privacy dialog. The first dialog that is still added is
        // accepted, so later starts go straight to their pages.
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
        // Each miss becomes a text naming the page with what it actually opened, and runCatching
        // turns a crash into such a text too. One page's failure therefore neither hides nor stops
        // the others. Fragment pages count as hits when any opened fragment is an instance of the
        // expected class. Activity pages are compared by simple class name.
        val missed = screens.mapNotNull { (page, screen) ->
            val (started, opened) = runCatching { app.routed(app.open("example://$page")) }.getOrElse { return@mapNotNull "$page: $it" }
            "$page: ${started.extras?.get("fragmentParam")} ${opened.map { it.javaClass.simpleName }}".takeUnless { opened.any { screen.isInstance(it) } }
        } + mapOf("notificationsettings" to "NotificationsActivity", "pricealert" to "TravelInsightsActivity").mapNotNull { (page, activity) ->
            val started = app.startedBy(app.open("example://$page")).component?.className?.substringAfterLast('.')
            "$page: $started".takeUnless { started == activity }
        }
        // Comparing against an empty list prints every miss at once on failure.
        assertEquals(emptyList<String>(), missed)
    }

    @Test
    fun `a link with a stray percent sign opens its page`() {
        // "%of" is not a valid percent escape, yet the link must still reach its page.
        val started = app.startedBy(app.open("example://notificationsettings?utm_campaign=50%off"))
        assertEquals(NotificationsActivity::class.java.name, started.component?.className)
    }

    @Test
    fun `a trip link whose id is no trip id opens home`() {
        // routed reads the fragments of whatever activity the splash starts, so home showing
        // without trips proves the fallback.
        val (_, opened) = app.routed(app.open("example://trip?id=not-a-trip"))
        assertTrue(opened.map { it.javaClass.simpleName }.toString(), opened.any { it is HomeFragment } && opened.none { it is TripsFragment })
    }

    @Test
    fun `an inspiration link opens more flights from its origin to its destination`() {
        app.putDublinAndBarcelona()
        // awaitStarted passes over earlier starts, such as onboarding, until one asks for the more
        // flights page.
        val started = app.awaitStarted(app.openLink("example://inspiration?variant=month&origin=DUB&destination=BCN&travelmonth=2030-05")) {
            it.getSerializableExtra("fragmentParam") == FragmentPageId.MORE_FLIGHTS
        }
        // The route is read from the intent's parcelled search config, before any screen is built.
        val search = started.getParcelableExtra<ObvaTroFragmentBundle>("navigationParam")!!.searchConfig
        assertEquals(listOf("DUB", "BCN"), listOf(search.originPlace.id, search.destinationPlace.id))
        assertTrue(app.startedMainScreen(started).allFragments().any { it is MoreFlightsTimelineFragment })
    }

    @Test
    fun `an inspiration link whose travel month is no month opens home`() {
        // "soon" cannot be read as a month, so the link must fall back to home and not show more
        // flights.
        val (_, opened) = app.routed(app.open("example://inspiration?variant=month&origin=DUB&destination=BCN&travelmonth=soon"))
        assertTrue(opened.map { it.javaClass.simpleName }.toString(), opened.any { it is HomeFragment } && opened.none { it is MoreFlightsTimelineFragment })
    }

    @Test
    fun `the link of a more flights page opens more flights from its origin to its destination in its month`() {
        app.putDublinAndBarcelona()
        val page = app.startedMainScreen(app.awaitStarted(app.openLink("example://inspiration?variant=month&origin=DUB&destination=BCN&travelmonth=2030-05")) {
            it.getSerializableExtra("fragmentParam") == FragmentPageId.MORE_FLIGHTS
        }).allFragments().filterIsInstance<MoreFlightsTimelineFragment>().single()
        // The link comes from the page's own presenter and is opened again, so this tests that
        // making and reading the link agree.
        val link = page.presenter.getDeeplink()
        val started = app.awaitStarted(app.open(link.asAppLink())) { it.getSerializableExtra("fragmentParam") == FragmentPageId.MORE_FLIGHTS }
        val search = started.getParcelableExtra<ObvaTroFragmentBundle>("navigationParam")!!.searchConfig
        // The link is the failure message. The departure date is formatted as yyyy-MM, so only the
        // month is compared, and it must be 2030-05.
        assertEquals("$link", listOf("DUB", "BCN", "2030-05"), listOf(search.originPlace.id, search.destinationPlace.id, SimpleDateFormat("yyyy-MM").format(search.departureDate.date)))
        assertTrue(app.startedMainScreen(started).allFragments().any { it is MoreFlightsTimelineFragment })
    }

    @Test
    fun `the shared link of a booking details page opens the booking details of its itinerary`() {
        app.server.flightsCompare.putFlight("DUB", "BCN", "Alpha Wings", LocalTime.of(7, 30), 150, 80)
        // The route's single flight is put first, so the results list has an Alpha Wings itinerary
        // to tap.
        val (screen, list) = app.dublinToBarcelonaResults()
        val details = app.openBookingDetails(screen, list, "Alpha Wings")
        val shown = details.intent.getParcelableExtra<BookingDetailsParameters>("booking_parameters_activity")!!
        shadowOf(details).clickMenuItem(net.brasaro.go.R.id.menu_book_share)
        // Sharing starts ShareActivity, and the link returned from that start is the one opened
        // next.
        val link = app.shareWithMessenger(app.awaitStarted(details) { it.component?.className == ShareActivity::class.java.name })
        val started = app.awaitStarted(app.open(link.asAppLink())) { it.component?.className == BookingDetailsActivity::class.java.name }
        val opened = started.getParcelableExtra<BookingDetailsParameters>("booking_parameters_activity")!!
        // Route, date and leg ids of the opened page must match those of the page that shared the
        // link. The link is the failure message.
        assertEquals(link, listOf("DUB", "BCN", "2030-05-14", shown.itinerary.legs.map { it.id }),
            listOf(opened.searchConfig.originPlace.id, opened.searchConfig.destinationPlace.id, SimpleDateFormat("yyyy-MM-dd").format(opened.searchConfig.departureDate.date), opened.itinerary.legs.map { it.id }))
        // The page loads the itinerary of those legs.
        val page = Robolectric.buildActivity(BookingDetailsActivity::class.java, started).setup().visible().get()
        // The page must show the route title, the weekday date and the leg's route and airline,
        // which confirms the legs were loaded.
        app.awaitUntil { page.window.decorView.texts().containsAll(listOf("DUB to BCN", "Tuesday 14 May", "DUB - BCN, Alpha Wings")) }
    }

    @Test
    fun `a hotel details link and a web link open their pages with their values`() {
        // Called before any React Native screen is built in this test.
        JsSide.noEngine()
        // The link is made by the app's generator, so the test checks that the generator and the
        // router agree.
        val hotel = HotelDetailsDeeplinkGenerator().generate(HotelDBookParam("46942312", "2030-05-01", "2030-05-04", 2, 1, "total", null, null))
        val started = app.awaitStarted(app.open(hotel.asAppLink())) { it.component?.className == HotelsDbookActivity::class.java.name }
        val root = Robolectric.buildActivity(HotelsDbookActivity::class.java, started).setup().get().also { app.idle() }
            .allFragments().filterIsInstance<ReactNativeFragment>().single().rootView()
        val props = root.appProperties!!
        // The module name and six properties read from the root view must equal the values the
        // link was made from, in this order.
        assertEquals(hotel, listOf("HDBHotelDetails", "46942312", "2030-05-01", "2030-05-04", 2, 1, "total"),
            listOf(root.moduleName) + listOf("hotelId", "checkinDate", "checkoutDate", "adults", "rooms", "priceRepresentation").map { props.get(it) })

        val article = "https://www.brasaro.net/news/lisbon-guide"
        val web = WebUrlBuilder().generate(WebArticleNavigationParam(article))
        val opened = app.awaitStarted(app.open(web.asAppLink())) { it.component?.className == WebArticleActivity::class.java.name }
        // The web link is made by the app's URL builder, and the opened activity must carry the
        // exact article URL.
        assertEquals(web, article, opened.getStringExtra("web_article_url"))
    }

    @Test
    fun `a hotel details link without its hotel id opens home`() {
        // The link has every value but the hotel id, and lacking it alone must send the user home.
        val (_, opened) = app.routed(app.open("example://hotelsdetails?checkindate=2030-05-01&checkoutdate=2030-05-04&guests=2&rooms=1&pricerepresentation=total"))
        assertTrue(opened.map { it.javaClass.simpleName }.toString(), opened.any { it is HomeFragment })
    }

    @Test
    fun `a hotels day view link the program makes opens the hotels day view page with its place, stay, guests and rooms`() {
        JsSide.noEngine()
        // Guests 3 and rooms 2, with a two-night stay from 14 to 16 May 2030.
        val stay = AccommodationConfig("27548283", "Barcelona", LocalDate.of(2030, 5, 14), LocalDate.of(2030, 5, 16), 3, 2, "", "", null, 0, 30, "")
        val link = HotelsDayViewDeeplinkGenerator().generate(HotelsDayViewNavigationParam(stay, PriceType.PricePerRoomPerNight, true))
        val (started, opened) = app.routed(app.open(link.asAppLink()))
        assertEquals(ReactNativeScreenActivity::class.java.name, started.component?.className)
        val root = opened.filterIsInstance<ReactNativeFragment>().single().rootView()
        val props = root.appProperties!!
        assertEquals("HotelsDayView", root.moduleName)
        // Dates come through as yyyyMMdd strings and PricePerRoomPerNight as "perroompernight".
        // Every property is read as a string, guests and rooms included.
        assertEquals(listOf("hotelsdayview", "27548283", "Barcelona", "20300514", "20300516", "3", "2", "perroompernight"),
            listOf("host", "placeid", "placename", "checkindate", "checkoutdate", "guests", "rooms", "pricerepresentation").map { props.getString(it) })
    }

    @Test
    fun `a hotels day view link with more rooms than guests opens home`() {
        // guests=1 with rooms=2 is rejected, so home shows and no React Native page does.
        val (_, opened) = app.routed(app.open("example://hotelsdayview?placeid=27548283&checkindate=20300514&checkoutdate=20300516&guests=1&rooms=2"))
        assertTrue(opened.map { it.javaClass.simpleName }.toString(), opened.any { it is HomeFragment } && opened.none { it is ReactNativeFragment })
    }

    /** A link the program made, in the scheme the app's link filter takes. */
    private fun String.asAppLink(): String = Uri.parse(this).buildUpon().scheme("example").build().toString()

    /** The first screen [from] starts that [matches], past the ones it starts before it (onboarding). */
    private fun AppProcess.awaitStarted(from: Activity, matches: (Intent) -> Boolean): Intent {
        // The last intent read is kept when the queue is empty, so a match found earlier is not
        // lost to a null read.
        var started: Intent? = null
        // Each pass takes the next started intent. It keeps polling until one satisfies matches,
        // skipping over intents that do not.
        awaitUntil { started = shadowOf(from).nextStartedActivity ?: started; started?.let(matches) == true }
        return started!!
    }

    /** Opens [link] as the platform does, once the screens started before are left behind. */
    private fun AppProcess.open(link: String): SplashActivity {
        // Drains every intent already recorded as started, so intents left from earlier screens
        // are not read as this link's.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        return openLink(link)
    }

    /** The screen the link's [splash] opens: the activity started last once the link is routed. */
    private fun AppProcess.startedBy(splash: SplashActivity): Intent {
        var started: Intent? = null
        // Polls until the splash has started something, then returns that first intent.
        awaitUntil { started = shadowOf(splash).nextStartedActivity; started != null }
        return started!!
    }

    /** The screen the link's splash opens, and the fragments it shows. */
    private fun AppProcess.routed(splash: SplashActivity): Pair<Intent, List<Fragment>> {
        val started = startedBy(splash)
        // The class named by the intent is built as a FragmentActivity. A non-FragmentActivity
        // throws here, which the registered-pages test reports as a miss.
        val activity = Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(FragmentActivity::class.java), started).setup().get()
        idle()
        return started to activity.allFragments()
    }
}
