/*
 * Opens the combined-results search controls view model with a one-way search whose origin or
 * destination has an empty name, then checks the resulting state type. The view model is wired
 * with real params provider, checker, mapper, policy and expiry objects, over caches and a store
 * that hold no params. A proxied MapCommands records each trackInvalidPoint argument, so the test
 * can also check which route point was reported, in order.
 */
package net.brasaro.hokkaido.combinedresults

import android.app.Application
import java.lang.reflect.Proxy
import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache
import net.brasaro.hokkaido.di.search.MapCommands
import net.brasaro.hokkaido.di.search.RoutePoint
import net.brasaro.hokkaido.features.commons.view.expiry.SearchResultsExpiry
import net.brasaro.hokkaido.features.commons.view.expiry.SearchTimerState
import net.brasaro.hokkaido.features.commons.view.inspiration.mapping.InspirationParamMapper
import net.brasaro.hokkaido.searchparams.CountdownTimerFactory
import net.brasaro.hokkaido.searchparams.SearchParamsChecker
import net.brasaro.hokkaido.searchparams.SearchParamsProvider
import net.brasaro.recentsearches.contract.SearchParamsStore
import net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2
import net.brasaro.shell.navigation.param.hokkaido.Route
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/**
 * The combined results search controls, opened with a search that lacks one end of its route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchControlsViewModelTest {

    /**
     * The name fills every id and name field; an empty name stands for a missing end of the route.
     */
    private fun place(name: String) = EntityPlace(
        name, name, PlaceType2.CITY,
        EntityPlace.FlightParams(name, name, DestinationType.CITY),
        EntityPlace.HotelParams(name, name, PlaceType2.CITY)
    )

    /**
     * Shared by both open calls in one test, so it holds their reports in call order.
     */
    private val logged = mutableListOf<Any?>()

    /**
     * Each call builds a fresh view model around the given route.
     */
    private fun open(origin: EntityPlace, destination: EntityPlace): SearchControlsViewModel {
        // Both the cache and the store return null params, so the view model has only the
        // navigation param to work from.
        val cache = object : SearchParamsCache { override fun getSearchParams(): SearchParams? = null }
        val store = object : SearchParamsStore {
            override fun saveSearchParams(searchParams: SearchParams) = Unit
            override val searchParams: SearchParams? = null
        }
        // Only trackInvalidPoint is recorded, by its first argument.
        val logger = Proxy.newProxyInstance(MapCommands::class.java.classLoader, arrayOf(MapCommands::class.java)) { _, method, args ->
            if (method.name == "trackInvalidPoint") logged += args[0]
            // Every proxied call returns null.
            null
        } as MapCommands
        // A one-way trip on a fixed day, later than the date the provider treats as today.
        val params = SearchParams(tripType = OneWay(Route(origin, destination), LocalDate.of(2027, 3, 1)))
        // The expiry's last argument is 0L.
        return SearchControlsViewModel(
            CombinedResultsNavigationParam(params), SearchParamsProvider({ LocalDate.of(2027, 1, 1) }, store, cache),
            SearchParamsChecker(), InspirationParamMapper(), InspirationFeedPolicy(),
            SearchResultsExpiry(SearchTimerState(), cache, CountdownTimerFactory(), 0L), logger
        )
    }

    @Test
    fun `a search missing its origin or its destination marks that field invalid`() {
        // The empty origin name is the only fault in this search.
        val noOrigin = open(place(""), place("Lisbon")).state.value
        val noDestination = open(place("Oslo"), place("")).state.value
        // The !! fails if the state holds no value yet; only the class of the state is compared.
        assertEquals(SearchParamsState.InvalidSearchParamsOrigin::class, noOrigin!!::class)
        assertEquals(SearchParamsState.InvalidSearchParamsDestination::class, noDestination!!::class)
        // One report per open, ORIGIN first, as the opens ran.
        assertEquals(listOf(RoutePoint.ORIGIN, RoutePoint.DESTINATION), logged)
    }
}
