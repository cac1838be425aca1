/*
 * Runs InspirationRouter.load end to end with proxy fakes and a callback that collects what the
 * router emits. The recent place source errors, geo lookup refuses every call, and the culture
 * repository answers only getMarket. Every scheduler is the trampoline, so load finishes on the
 * test thread before the assertions run. Routing must fall back from the missing recent place to
 * the market, and only the feed callback may fire.
 */
package net.brasaro.go.dayview.di2

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import net.brasaro.currentlocation.contract.GeoLookupDataHandler
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.search.request.InspirationRequest
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.model.Market
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The explore funnel's routing as ExploreHomeNavigator drives it: an empty request with no recent
 * place goes to the inspiration feed, from the selected market's country to everywhere.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InspirationRouterTest {

    /**
     * Builds a dynamic proxy of T that answers each call by method name. A call with no arguments
     * arrives with null args, and the helper passes it on as an empty array.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    @Test
    fun emptyRequestWithoutRecentPlaceOpensTheFeedFromTheMarketCountry() {
        val market = Market("UK", "en-GB", "GBP", "United Kingdom", "example.net", false)
        val router = InspirationRouter(
            proxy<RecentPlacesDataHandler> { name, _ -> if (name == "observeRecentPlace") Observable.error<Place>(IllegalStateException("none")) else throw UnsupportedOperationException(name) },
            proxy<GeoLookupDataHandler> { name, _ -> throw UnsupportedOperationException(name) },
            proxy<CulturePreferencesRepository> { name, _ -> if (name == "getMarket") market else throw UnsupportedOperationException(name) },
            proxy<SchedulerProvider> { _, _ -> Schedulers.trampoline() }
        )
        val feeds = mutableListOf<InspirationFeedFragmentBundle>()

        router.load(InspirationRequest(), object : SearchOutput {
            override fun onInspirationFeed(bundle: InspirationFeedFragmentBundle) { feeds += bundle }
            override fun onObvaTro(bundle: ObvaTroFragmentBundle) = throw AssertionError("fixed destination")
            override fun onError(searchConfig: SearchConfig?, throwable: Throwable) = throw AssertionError(throwable)
        })

        // single() also checks that onInspirationFeed fired exactly once.
        val origin = feeds.single().searchConfig.originPlace
        // The origin comes from the market: its code UK becomes a country place named United
        // Kingdom, matching the market's first and fourth constructor arguments.
        assertEquals("UK", origin.id)
        assertEquals(PlaceType.COUNTRY, origin.type)
        assertEquals("United Kingdom", origin.name)
        assertEquals("everywhere_group", feeds.single().feedSectionType)
    }
}
