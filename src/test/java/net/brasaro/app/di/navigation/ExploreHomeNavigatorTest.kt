/*
 * Builds ExploreHomeNavigator from a real InspirationRouter and LegacyNavigationHelper, wired to
 * helpers that either record or refuse. The global navigator adds each page id and bundle to
 * opened. The activity navigator, intent factory and culture repository throw, so any path through
 * them fails the test. Recent places answer with London, every geo lookup errors, and every
 * scheduler is trampoline. The router's chain therefore finishes inside
 * openInspirationOrDestination, and opened can be read right after that call.
 */
package net.brasaro.app.di.navigation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import net.brasaro.app.domain.common.providers.LegacyNavigationHelper
import net.brasaro.autosuggestcontract.AutoSuggestType
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler
import net.brasaro.currentlocation.contract.GeoLookupDataHandler
import net.brasaro.go.dayview.di2.InspirationRouter
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.search.request.InspirationRequest
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.navigation.di.ActivityId
import net.brasaro.shell.navigation.di.ActivityNavigator
import net.brasaro.shell.navigation.di.FragmentPageId
import net.brasaro.shell.navigation.di.GlobalNavigator
import net.brasaro.shell.navigation.di.IntentFactory
import net.brasaro.shell.navigation.globalnav.activity.TransactionAnimations
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The explore navigator opens the more-flights screen for a city-to-city search and the
 * inspiration feed otherwise, after the router has filled in what the request leaves out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExploreHomeNavigatorTest {

    /**
     * Each opened page adds one pair. The tests read it with single(), so opening no page or a
     * second page fails them.
     */
    private val opened = mutableListOf<Pair<FragmentPageId, Parcelable>>()

    private val globalNavigator = object : GlobalNavigator {
        override fun <T : Parcelable> startGlobalNavActivity(context: Context, navigationParam: T, pageId: FragmentPageId, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, appStartedFromDeeplink: Boolean, clearBackstack: Boolean, transactionAnimations: TransactionAnimations?) {
            opened += pageId to navigationParam
        }
    }

    private val activityNavigator = object : ActivityNavigator {
        // Throwing AssertionError turns any started activity or activity-for-result into a test
        // failure. Both tests expect a global-nav page only.
        override fun startActivity(context: Context, intent: Intent, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, backIntents: Array<Intent>) = throw AssertionError()
        override fun activityForResult(fragment: Fragment, intent: Intent, requestCode: Int, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) = throw AssertionError()
    }

    private val intentFactory = object : IntentFactory {
        // Building an intent would likewise mean an activity path, so it fails as well.
        override fun newIntent(activityId: ActivityId, context: Context, navigationParam: Any?): Intent = throw AssertionError()
    }

    private val recentPlaces = object : RecentPlacesDataHandler {
        override fun getRecentPlaces(type: AutoSuggestType?): Observable<List<Place>> = Observable.empty()
        override fun clearRecentPlaces() {}
        // This is the router's only source for a missing origin: it emits London, which the second
        // test expects as the origin. getRecentPlaces, by contrast, is empty.
        override fun observeRecentPlace(): Observable<Place> = Observable.just(city("LOND", "London"))
        override fun saveRecentPlace(place: Place?, type: AutoSuggestType?): Observable<List<Place>> = Observable.empty()
    }

    private val geoLookup = object : GeoLookupDataHandler {
        // Every geo lookup fails with IllegalStateException. What the tests assert therefore comes
        // from the request and the recent place alone.
        override fun getPlaceById(placeId: String): Observable<Place> = Observable.error(IllegalStateException())
        override fun getRelatedPlaces(place: Place): Observable<Place> = Observable.error(IllegalStateException())
    }

    private val schedulers = object : SchedulerProvider {
        // Trampoline runs each task on the calling thread, in order. Subscriptions complete before
        // the navigator call returns, so nothing needs to wait.
        override val mainScheduler = Schedulers.trampoline()
        override val ioScheduler = Schedulers.trampoline()
        override val computationScheduler = Schedulers.trampoline()
        override val unboundedThreadPoolScheduler = Schedulers.trampoline()
    }

    /**
     * Every call throws, so a test fails if either path reads culture preferences.
     */
    private val cultureUnused: CulturePreferencesRepository = java.lang.reflect.Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(CulturePreferencesRepository::class.java)) { _, _, _ -> throw AssertionError() } as CulturePreferencesRepository

    private val navigator = ExploreHomeNavigator(
        InspirationRouter(recentPlaces, geoLookup, cultureUnused, schedulers),
        LegacyNavigationHelper(globalNavigator, activityNavigator, intentFactory))

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Giving both ends the CITY type is what makes the first test's search city-to-city.
     */
    private fun city(id: String, name: String) = Place.Builder().setId(id).setName(name).setType(PlaceType.CITY).build()

    @Test
    fun cityToCityOpensMoreFlightsWithDatesFilledIn() {
        // Edinburgh to Paris, both cities, with one adult and economy cabin, going by the argument
        // order of ofPlaces.
        val config = SearchConfig.ofPlaces(city("EDIN", "Edinburgh"), city("PARI", "Paris"), true, null, null, 1, 0, 0, CabinClass.ECONOMY)

        // By the time this returns, the trampoline schedulers have already handed the page to
        // globalNavigator.
        navigator.openInspirationOrDestination(context, null, InspirationRequest(config, true))

        val (page, bundle) = opened.single()
        assertEquals(FragmentPageId.MORE_FLIGHTS, page)
        // The cast fails the test with ClassCastException if the more-flights page got another
        // bundle type. It also smart-casts bundle, so its fields can be read below.
        bundle as ObvaTroFragmentBundle
        assertTrue(bundle.isDirectOnly)
        assertEquals("PARI", bundle.searchConfig.destinationPlace.id)
        // The request set no departure date, and the router filled in SkyDate.getAnytime(). The
        // destination, Paris, is kept as given.
        assertEquals(SkyDate.getAnytime(), bundle.searchConfig.departureDate)
    }

    @Test
    fun missingDestinationOpensTheEverywhereFeedFromTheRecentOrigin() {
        // An empty config has neither origin nor destination. The router takes London from the
        // recent place as the origin and sets the destination to everywhere, which sends the
        // request to the feed rather than to more flights.
        navigator.openInspirationOrDestination(context, null, InspirationRequest(SearchConfig.empty()))

        val (page, bundle) = opened.single()
        assertEquals(FragmentPageId.INSPIRATION_FEED, page)
        bundle as InspirationFeedFragmentBundle
        // The everywhere destination selects the everywhere_group section of the feed.
        assertEquals("everywhere_group", bundle.feedSectionType)
        assertEquals(Place.getEverywhere().id, bundle.searchConfig.destinationPlace.id)
        assertEquals("LOND", bundle.searchConfig.originPlace.id)
    }
}
