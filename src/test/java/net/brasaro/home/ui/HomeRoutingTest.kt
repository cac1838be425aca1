/*
 * Checks where the home screen sends the user. HomeDeeplinkPresenter forwards product icon taps to
 * the attached HomeNavigator and reads the combined search flag from remote config only when it
 * handles the flights tap. CovidHomePresenter turns banner events into router navigations or
 * custom tab URLs picked by the current market. Screen records every navigation param it is
 * handed, and proxy builds interface doubles that answer hashCode, equals and toString themselves,
 * so the doubles can be stored or printed without reaching the lambda. Each test attaches a view
 * before tapping, and taps after detach are checked to be dropped.
 */
package net.brasaro.home.ui

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Proxy
import net.brasaro.home.HomeDeepLink
import net.brasaro.home.R
import net.brasaro.home.presentation.view.CovidHomeView.CovidHomeEvent
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.model.Market
import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.PriceType
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Where the home screen sends the user: the flights, hotels and car hire icons (the flights icon
 * goes to combined results when that experiment is on), and the travel-advice banners.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRoutingTest {

    /**
     * Records each param in call order, so one assertEquals compares the whole navigation
     * sequence.
     */
    private class Screen : HomeNavigator {
        val opened = mutableListOf<Any>()
        override fun openFlightsDayView(flightsDayViewNavigationParam: FlightsDayViewNavigationParam) {
            opened += flightsDayViewNavigationParam
        }

        override fun openCombinedResults(combinedResultsNavigationParam: CombinedResultsNavigationParam) {
            opened += combinedResultsNavigationParam
        }

        override fun openHotelsDayView(hotelsDayViewNavigationParam: HotelsDayViewNavigationParam) {
            opened += hotelsDayViewNavigationParam
        }

        override fun openCarHireDayView(carHireDayViewNavigationParam: CarHireDayViewNavigationParam) {
            opened += carHireDayViewNavigationParam
        }
    }

    /**
     * Every getBoolean id read, in order, so a test can tell whether the flag was consulted and
     * which one.
     */
    private val configReads = mutableListOf<Int>()
    private var combinedSearchOnHome = false

    /**
     * Answers only getBoolean, with the current combinedSearchOnHome; any other config call fails
     * the test.
     */
    private val config = proxy<ACGConfigurationRepository> { name, args ->
        if (name != "getBoolean") throw UnsupportedOperationException(name)
        configReads += args[0] as Int
        combinedSearchOnHome
    }

    /** The deeplink tracker and utilities serve only the screen's deeplink, not its routing. */
    private fun presenter() = HomeDeeplinkPresenter(null, HomeDeepLink(), null, config)

    @Test
    fun theProductIconsOpenTheirDayViews() {
        val presenter = presenter()
        val screen = Screen()
        presenter.setView(screen)

        presenter.openFlightsDayView()
        presenter.openHotelsDayView()
        presenter.openCarHireDayView()

        assertEquals(
            listOf(FlightsDayViewNavigationParam.createEmpty(), HotelsDayViewNavigationParam.create(), CarHireDayViewNavigationParam.create()),
            screen.opened
        )
        // Only the flights tap reads the flag, once; the hotels and car hire taps open without
        // consulting it.
        assertEquals(listOf(R.string.config_combined_search_entry_on_home_android_enabled), configReads)
    }

    @Test
    fun theFlightsIconOpensCombinedResultsWhenThatExperimentIsOn() {
        combinedSearchOnHome = true
        val presenter = presenter()
        val screen = Screen()
        presenter.setView(screen)

        presenter.openFlightsDayView()

        // With the flag on, the one flights tap opens combined results instead of the flights day
        // view.
        assertEquals(1, screen.opened.size)
        assertTrue(screen.opened[0] is CombinedResultsNavigationParam)
    }

    @Test
    fun tapsWhileTheScreenIsDetachedAreDropped() {
        val presenter = presenter()
        val screen = Screen()
        presenter.setView(screen)
        // Passing the screen that is attached makes the presenter let go of it before the taps.
        presenter.detachIfCurrent(screen)

        presenter.openFlightsDayView()
        presenter.openHotelsDayView()
        presenter.openCarHireDayView()

        assertTrue(screen.opened.isEmpty())
        // The flag read happens only for a tap that is handled, so a dropped tap leaves
        // configReads empty.
        assertTrue("the experiment is not read for a dropped tap", configReads.isEmpty())
    }

    @Test
    fun theTravelAdviceBannersOpenFlexibleFlightsFreeCancellationHotelsAndTheMarketsNewsPage() {
        val navigations = mutableListOf<Any?>()
        val urls = mutableListOf<String?>()
        // Both day view calls take their navigation param as args[1]; any other router call fails
        // the test.
        val navigator = proxy<NavigationRouter> { name, args ->
            when (name) {
                "navigateToFlightsDayView", "navigateToHotelsDayView" -> navigations += args[1]
                else -> throw UnsupportedOperationException(name)
            }
            null
        }
        val customTabs = proxy<CustomTabsHandler> { name, args ->
            if (name != "openUrl") throw UnsupportedOperationException(name)
            // args[1] is the URL; true is the handler's answer.
            urls += args[1] as String?
            true
        }
        // A var read on each getMarket call, so changing it later alters which page the next link
        // event opens.
        var market = Market("DE", "de-DE", "EUR", "Deutschland", "example.de", false)
        val culture = proxy<CulturePreferencesRepository> { name, _ ->
            if (name != "getMarket") throw UnsupportedOperationException(name)
            market
        }
        val presenter = CovidHomePresenter(navigator, customTabs, culture)

        // Sent before attach, when the presenter has no fragment to navigate from, so nothing is
        // recorded.
        presenter.accept(CovidHomeEvent.FlightsClicked)
        assertTrue("nothing opens before a fragment is attached", navigations.isEmpty())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "home").commitNow()
        // The fragment is added to a set-up activity first; commitNow adds it synchronously, so it
        // is attached when the presenter gets it.
        presenter.attach(fragment)

        presenter.accept(CovidHomeEvent.FlightsClicked)
        presenter.accept(CovidHomeEvent.HotelsClicked)
        presenter.accept(CovidHomeEvent.LinkClicked)
        // A market code with no page of its own: the second link event opens the general news
        // page, as the second URL below shows.
        market = market.copy(code = "ZZ")
        presenter.accept(CovidHomeEvent.LinkClicked)

        // The flights banner asks for flexible tickets only; the hotels banner asks for total
        // pricing with true as its last argument.
        assertEquals(
            listOf(
                FlightsDayViewNavigationParam(isFlexibleTicketsOnly = true),
                HotelsDayViewNavigationParam(null, PriceType.TotalPrice, false, true)
            ),
            navigations
        )
        assertEquals(
            listOf(
                "https://www.flightsearch-de.example/nachrichten/coronavirus-reisehinweise-was-ihr-wissen-solltet",
                "https://www.flightsearch-net.example/news/corona-virus-information"
            ),
            urls
        )

        // After detach the hotels event adds nothing, so the count stays at the two navigations
        // made while attached.
        presenter.detach()
        presenter.accept(CovidHomeEvent.HotelsClicked)
        assertEquals(2, navigations.size)
    }

    /**
     * Object methods are answered here because storing a proxy in a list, comparing it or printing
     * it in a failure message would otherwise go to answer, and most lambdas above throw on names
     * they don't expect.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (method.name) {
                "hashCode" -> 0
                "equals" -> false
                "toString" -> T::class.java.simpleName
                else -> answer(method.name, args ?: emptyArray())
            }
        } as T
}
