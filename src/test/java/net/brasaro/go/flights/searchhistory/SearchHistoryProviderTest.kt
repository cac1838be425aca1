package net.brasaro.go.flights.searchhistory

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch
import net.brasaro.go.platform.flights.util.ImageLoadingUtil
import net.brasaro.pricealerts.contract.PriceAlertsManager
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler
import net.brasaro.shell.placedb.GoPlacesDatabase
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.junit.Test

/**
 * The search source behind the home recent searches: a failing price alerts request must not hide
 * the stored searches.
 */
class SearchHistoryProviderTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    @Test
    fun failingPriceAlertsStillEmitTheSearches() {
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
}
