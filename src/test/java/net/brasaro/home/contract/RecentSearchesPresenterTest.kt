/*
 * Drives RecentSearchesPresenter in the order its fragment does, setView then subscribeToView,
 * with each interface collaborator built as a java.lang.reflect.Proxy whose calls are answered by
 * a lambda keyed on the method name. The view proxy records calls it does not answer with a stream
 * into events, so a test asserts both which calls came and in what order. Collaborators a test
 * must not touch throw UnsupportedOperationException, and the scheduler provider hands back
 * trampoline, so all work runs inside subscribeToView before it returns.
 */
package net.brasaro.home.contract

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.go.flights.search.model.SearchItemGroup
import net.brasaro.go.flights.search.model.SearchParams2
import net.brasaro.go.flights.searchhistory.SearchSource
import net.brasaro.go.parsing.SearchParamParser
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler
import net.brasaro.identity.AuthStateProvider
import net.brasaro.pricealerts.contract.PriceAlertSearchParams
import net.brasaro.pricealerts.contract.PriceAlertsManager
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/**
 * The home recent searches section as its fragment drives the presenter (setView, then
 * subscribeToView): the stored searches are shown, and a logged-out price alert request sends the
 * user to log in without creating an alert.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecentSearchesPresenterTest {

    /**
     * args is null for methods with no parameters, so an empty array is passed instead to let
     * answer index args the same way every time.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private val events = mutableListOf<String>()
    /**
     * A single group with no items; the search source emits this list, which is why showItems is
     * expected with size 1.
     */
    private val groups = listOf(SearchItemGroup(null, emptyList()))
    private var opened: LegacyFlightsDayViewNavigationParam? = null

    /**
     * Observable.just(true) on observeEnabled emits a price alert request at subscription, and an
     * items emission stands for a tapped search. openFlightsDayView is kept in opened rather than
     * logged. The other observed streams return never, so they neither emit nor complete.
     */
    private fun view(enabled: Observable<Boolean>, items: Observable<SearchParams2> = Observable.never()) = proxy<HomeView> { name, args ->
        when (name) {
            "observeEnabled" -> enabled
            "observeItems" -> items
            "openFlightsDayView" -> { opened = args[0] as LegacyFlightsDayViewNavigationParam; null }
            "observeLoading", "observeSelectedItems", "observeNavigation" -> Observable.never<Any>()
            "showItems" -> { events += "showItems ${(args[0] as List<*>).size}"; null }
            else -> { events += "$name ${args.joinToString()}"; null }
        }
    }

    private fun presenter(loggedIn: Boolean) = RecentSearchesPresenter(
        proxy<PriceAlertsManager> { name, _ -> events += "manager $name"; throw UnsupportedOperationException(name) },
        proxy<SchedulerProvider> { _, _ -> Schedulers.trampoline() },
        proxy<StringResources> { _, args -> "text ${args[0]}" },
        SearchParamParser(),
        proxy<SearchSource> { _, _ -> Observable.just(groups) },
        proxy<AuthStateProvider> { name, _ -> if (name == "isLoggedIn") loggedIn else throw UnsupportedOperationException(name) },
        Observable.never(),
        proxy<PassengerConfigurationProvider> { name, _ -> throw UnsupportedOperationException(name) },
        proxy<FlightsPushCampaignAnalyticsHandler> { name, _ -> throw UnsupportedOperationException(name) },
        proxy<MiniEventsLogger> { name, _ -> throw UnsupportedOperationException(name) }
    )

    @Test
    fun attachedViewIsShownTheStoredSearches() {
        val presenter = presenter(loggedIn = true)
        presenter.setView(view(Observable.never()))
        presenter.subscribeToView()

        // showItems is the only recorded call, carrying the one group the search source emits.
        assertEquals(listOf("showItems 1"), events)
    }

    @Test
    fun loggedOutPriceAlertRequestAsksForLoginAndCreatesNothing() {
        val presenter = presenter(loggedIn = false)
        presenter.setView(view(Observable.just(true)))
        presenter.subscribeToView()

        // The login request and the identity screen come before showItems, and no manager entry
        // appears, so no alert was created.
        assertEquals(
            listOf("trackPriceAlert REQUEST_LOGIN, null", "showIdentity PRICE_ALERTS_FLIGHTS", "showItems 1"),
            events
        )
    }

    @Test
    fun tappedPriceAlertOpensDayViewFromItsOriginOnItsOutboundDate() {
        val outbound = SkyDate(LocalDate.of(2030, 5, 1))
        // The alert's origin id and outbound date are what the opened day view must carry.
        val alert = PriceAlertSearchParams.create("key", Place.Builder().setId("LOND").build(), Place.Builder().setId("PARI").build(),
            false, outbound, null, 1, 0, 0, CabinClass.ECONOMY, null, null, null, null, null, null, true)
        val presenter = presenter(loggedIn = true)
        // The items stream emits one search wrapping the alert, which the presenter turns into a
        // day view navigation stored in opened.
        presenter.setView(view(Observable.never(), Observable.just(SearchParams2(null, alert, null, false))))
        presenter.subscribeToView()

        assertEquals("LOND", opened!!.searchConfig.originPlace.id)
        assertEquals(outbound, opened!!.searchConfig.departureDate)
    }
}
