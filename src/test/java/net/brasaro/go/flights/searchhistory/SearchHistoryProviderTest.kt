/*
 * Feeds SearchHistoryProvider with proxy fakes for the recent searches, price alerts and places
 * sources. Each fake answers only the one method it needs and throws on anything else. Every
 * scheduler is the trampoline, so observeResults emits synchronously into a TestObserver. Searches
 * come from a BehaviorSubject that replays its current list on subscribe, and price alerts come
 * from a Single. The output is a list of groups, each keyed by a route, whose items may carry a
 * matching alert.
 */
package net.brasaro.go.flights.searchhistory

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import java.util.Date
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType
import net.brasaro.flights.dayviewlegacy.contract.models.TripType
import net.brasaro.go.platform.flights.util.ImageLoadingUtil
import net.brasaro.pricealerts.contract.PriceAlertSearchParams
import net.brasaro.pricealerts.contract.PriceAlertsManager
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler
import net.brasaro.shell.placedb.GoPlacesDatabase
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The search source behind the home recent searches: a failing price alerts request must not hide
 * the stored searches.
 */
class SearchHistoryProviderTest {

    /**
     * Builds a dynamic proxy of T that answers each call by method name, passing null args on as
     * an empty array.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    @Test
    fun failingPriceAlertsStillEmitTheSearches() {
        // Starts with an empty search list, so the expected emission is that empty list.
        val searches = BehaviorSubject.createDefault<List<GoFlightSearch>>(emptyList())
        val provider = SearchHistoryProvider(
            proxy<RecentSearchesDataHandler> { name, _ -> if (name == "getSearches") searches else throw UnsupportedOperationException(name) },
            proxy<PriceAlertsManager> { name, _ -> if (name == "getPriceAlerts") Single.error<Any>(IllegalStateException("offline")) else throw UnsupportedOperationException(name) },
            proxy<GoPlacesDatabase> { name, _ -> if (name == "getPlacesByCodes") Observable.just(emptyList<Any>()) else throw UnsupportedOperationException(name) },
            ImageLoadingUtil(),
            proxy<SchedulerProvider> { _, _ -> Schedulers.trampoline() }
        )

        provider.observeResults().test()
            .assertNoErrors()
            .assertValue(emptyList())
    }

    @Test
    fun aPriceAlertJoinsTheSearchOfTheSameRouteAndDates() {
        val origin = Place("LOND", "London", null, PlaceType.CITY)
        val destination = Place("PARI", "Paris", null, PlaceType.CITY)
        // The outbound and inbound dates lie 600,000,000 ms apart, just under seven days. The
        // alert below reuses these same SkyDate objects.
        val outbound = SkyDate(Date(1_800_000_000_000L), SkyDateType.DAY)
        val inbound = SkyDate(Date(1_800_600_000_000L), SkyDateType.DAY)
        val search = GoFlightSearch(
            listOf(SearchConfigLeg(origin, destination, outbound), SearchConfigLeg(destination, origin, inbound)),
            "economy", TripType.RETURN, 1, 0, 0
        )
        // The alert repeats the search's origin, destination, both dates and economy cabin, which
        // is what lets the provider attach it to that search.
        val alert = PriceAlertSearchParams.create(
            "key", origin, destination, true, outbound, inbound, 1, 0, 0, CabinClass.ECONOMY,
            "fs", null, null, null, null, null, true
        )
        val provider = SearchHistoryProvider(
            proxy<RecentSearchesDataHandler> { name, _ -> if (name == "getSearches") BehaviorSubject.createDefault(listOf(search)) else throw UnsupportedOperationException(name) },
            proxy<PriceAlertsManager> { name, _ -> if (name == "getPriceAlerts") Single.just(listOf(alert)) else throw UnsupportedOperationException(name) },
            proxy<GoPlacesDatabase> { name, _ -> if (name == "getPlacesByCodes") Observable.just(emptyList<Any>()) else throw UnsupportedOperationException(name) },
            ImageLoadingUtil(),
            proxy<SchedulerProvider> { _, _ -> Schedulers.trampoline() }
        )

        // values().single() checks that exactly one list of groups was emitted.
        val groups = provider.observeResults().test().assertNoErrors().values().single()

        assertEquals(1, groups.size)
        // There is one group with one item; the group's origin is the same Place instance that was
        // passed in, and the item's alert is the same alert object.
        assertSame(origin, groups[0].key.origin)
        assertEquals(1, groups[0].items.size)
        assertSame(alert, groups[0].items[0].priceAlert)
    }
}
