/*
 * Wires the real day view and inspiration use case factories to doubles and puts the use cases
 * into a DeeplinkRouterImpl by name. A registry lists each page's variants and parameter names.
 * Macro, parameter and page checks pass every value, so results depend on the use cases' own
 * parsing. Place lookups echo the requested id as a city, and passenger counts are captured
 * through a proxy. The activity navigator, intent factory and culture repository throw on any
 * call, so a path reaching them fails the test. Every scheduler is trampoline, so a whole route
 * runs on the test thread.
 */
package net.brasaro.shell.deeplinking

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import net.brasaro.app.di.navigation.ExploreHomeNavigator
import net.brasaro.app.domain.common.providers.LegacyNavigationHelper
import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam
import net.brasaro.autosuggestcontract.AutoSuggestType
import net.brasaro.currentlocation.contract.GeoLookupDataHandler
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.TripType
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler
import net.brasaro.go.dayview.di2.InspirationRouter
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.deeplink.cache.DeeplinkContextResolver
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkRouterImpl
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUrlValidator
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver
import net.brasaro.shell.deeplinking.domain.usecase.SimpleDateParser
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.FlightsDayViewDeeplinkUseCaseFactory
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.InspirationDeeplinkUseCaseFactory
import net.brasaro.shell.deeplinking.entity.DeepLinkConfig
import net.brasaro.shell.deeplinking.entity.DeepLinkEntities
import net.brasaro.shell.deeplinking.entity.DeepLinkRegistry
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.deeplinking.entity.Parameter
import net.brasaro.shell.deeplinking.entity.ParameterGroup
import net.brasaro.shell.deeplinking.entity.parameterstate.ValidatedState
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
 * Flights day view and inspiration links, routed by name to the use cases their own factories
 * build, end on the global navigator with the search the link describes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlightsDeeplinkUseCasesTest {

    /**
     * Each page id and navigation param passed to startGlobalNavActivity, in call order.
     */
    private val opened = mutableListOf<Pair<FragmentPageId, Parcelable>>()
    /**
     * The argument list of each setCounts call.
     */
    private val passengerCounts = mutableListOf<List<Int>>()

    private val globalNavigator = object : GlobalNavigator {
        // Only the page id and param are recorded; the analytics context, start flags and
        // animations are ignored.
        override fun <T : Parcelable> startGlobalNavActivity(context: Context, navigationParam: T, pageId: FragmentPageId, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, appStartedFromDeeplink: Boolean, clearBackstack: Boolean, transactionAnimations: TransactionAnimations?) {
            opened += pageId to navigationParam
        }
    }

    private val activityNavigator = object : ActivityNavigator {
        // These flows are expected to open pages only through the global navigator; any call here
        // fails the test.
        override fun startActivity(context: Context, intent: Intent, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, backIntents: Array<Intent>) = throw AssertionError()
        override fun activityForResult(fragment: Fragment, intent: Intent, requestCode: Int, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) = throw AssertionError()
    }

    private val intentFactory = object : IntentFactory {
        override fun newIntent(activityId: ActivityId, context: Context, navigationParam: Any?): Intent = throw AssertionError()
    }

    /**
     * The helper sends both use cases' navigation to the three doubles above.
     */
    private val navigationHelper = LegacyNavigationHelper(globalNavigator, activityNavigator, intentFactory)

    /**
     * A CITY place whose name comes from the id: EDI gives "EDI city".
     */
    private fun city(id: String) = Place.Builder().setId(id).setName("$id city").setType(PlaceType.CITY).build()

    private val geoLookup = object : GeoLookupDataHandler {
        // Any id resolves to a city with that id, which is why the assertions compare ids taken
        // straight from the link.
        override fun getPlaceById(placeId: String): Observable<Place> = Observable.just(city(placeId))
        override fun getRelatedPlaces(place: Place): Observable<Place> = Observable.empty()
    }

    /**
     * Any method other than setCounts throws with its name; setCounts arguments are cast to Int,
     * so each count must arrive as an integer.
     */
    private val passengers = java.lang.reflect.Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(PassengerConfigurationProvider::class.java)) { _, method, args ->
        if (method.name != "setCounts") throw AssertionError(method.name)
        passengerCounts += args.map { it as Int }
        null
    } as PassengerConfigurationProvider

    private val analyticsLogger = object : DeeplinkAnalyticsLogger {
        override fun logOpenDeeplink(context: DeeplinkAnalyticsContext) {}
        override fun logNavigated(context: DeeplinkAnalyticsContext) {}
        override fun logReceived(context: DeeplinkAnalyticsContext) {}
        override fun logProvider(provider: DeeplinkProvider2) {}
        override fun logFailure(context: DeeplinkAnalyticsContext) {}
        override fun logRedirect(context: DeeplinkAnalyticsContext) {}
        override fun logIgnored(context: DeeplinkAnalyticsContext) {}
        override fun logError(context: DeeplinkAnalyticsContext, exception: Throwable, severity: ErrorSeverity) {}
    }

    // Every value the link carries is accepted as given; the schema decides which names count.
    private val macros = MacroResolver { name, value, _, _, _ -> Single.just(DeepLinkEntities(name, value, ValidatedState())) }
    /**
     * The same pass-through for plain parameter values: name and value kept, state validated.
     */
    private val values = ParameterResolver { name, value, _, _, _ -> Single.just(DeepLinkEntities(name, value, ValidatedState())) }
    /**
     * Page-level validation always succeeds.
     */
    private val validator = GlobalValidator { _, _, _ -> Single.just(true) }

    /**
     * Empty recent places, handed only to the inspiration router.
     */
    private val recentPlaces = object : RecentPlacesDataHandler {
        override fun getRecentPlaces(type: AutoSuggestType?): Observable<List<Place>> = Observable.empty()
        override fun clearRecentPlaces() {}
        override fun observeRecentPlace(): Observable<Place> = Observable.empty()
        override fun saveRecentPlace(place: Place?, type: AutoSuggestType?): Observable<List<Place>> = Observable.empty()
    }

    private val schedulers = object : SchedulerProvider {
        override val mainScheduler = Schedulers.trampoline()
        override val ioScheduler = Schedulers.trampoline()
        override val computationScheduler = Schedulers.trampoline()
        override val unboundedThreadPoolScheduler = Schedulers.trampoline()
    }

    /**
     * Any call to the culture repository fails the test; the inspiration flow here is expected not
     * to use it.
     */
    private val cultureUnused: CulturePreferencesRepository = java.lang.reflect.Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(CulturePreferencesRepository::class.java)) { _, _, _ -> throw AssertionError() } as CulturePreferencesRepository

    /**
     * The day view gets a date parser for full dates, such as 2021-06-18 in the links below.
     */
    private val dayView = FlightsDayViewDeeplinkUseCaseFactory.newInstance(
        values, navigationHelper, geoLookup, passengers, validator, macros, Schedulers.trampoline(), analyticsLogger,
        SimpleDateParser.forDates())

    /**
     * Inspiration gets a year-month parser besides the date parser, and an ExploreHomeNavigator
     * that pairs its router with the same navigation helper.
     */
    private val inspiration = InspirationDeeplinkUseCaseFactory.newInstance(
        values, navigationHelper, geoLookup, validator, macros, Schedulers.trampoline(), analyticsLogger,
        ExploreHomeNavigator(InspirationRouter(recentPlaces, geoLookup, cultureUnused, schedulers), navigationHelper),
        SimpleDateParser.forDates(), SimpleDateParser.forYearMonth())

    /**
     * Builds a variant whose parameters are keyed by the given names, each built from the same
     * true, empty set and null arguments; the variant itself has no validators.
     */
    private fun group(vararg names: String) =
        ParameterGroup(names.associateWith { Parameter(true, it, emptySet(), null) }, emptySet())

    /**
     * The day view has return and multicity variants, with numbered legs for multicity, and
     * inspiration has anytime; the variant query parameter picks one.
     */
    private val registry = DeepLinkRegistry(
        mapOf(
            "flightsdayview" to DeepLinkConfig(emptyMap(), mapOf(
                "return" to group("origin", "destination", "outbounddate", "inbounddate", "adults", "children", "infants",
                    "cabinclass", "airlines", "preferdirects"),
                "multicity" to group("origin1", "destination1", "date1", "origin2", "destination2", "date2", "adults",
                    "children", "infants", "cabinclass")), emptySet(), null),
            "inspiration" to DeepLinkConfig(emptyMap(), mapOf("anytime" to group("origin", "destination", "return")), emptySet(), null)),
        emptyMap())

    /**
     * There are no short link converters, so links must use full page names.
     */
    private val router = DeeplinkRouterImpl(
        DeeplinkContextResolver { Single.just(registry) },
        listOf<DeeplinkNavigationContract>(dayView, inspiration).associateBy { it.name },
        emptyList(),
        DeeplinkUrlValidator())

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Each route gets a new analytics context that no test reads.
     */
    private fun route(link: String) = router.route(context, link, DeeplinkAnalyticsContext()).blockingAwait()

    @Test
    fun returnDayViewLinkOpensTheDayViewWithItsPlacesPassengersAndFilters() {
        // The return variant with two adults, one child, no infants, business class, two airlines
        // and direct flights preferred.
        route("tripfinder://flightsdayview?variant=return&origin=EDI&destination=LOND&outbounddate=2021-06-18" +
            "&inbounddate=2021-06-25&adults=2&children=1&infants=0&cabinclass=business&airlines=BA,LH&preferdirects=true")

        val (page, param) = opened.single()
        assertEquals(FragmentPageId.FLIGHTS_DAY_VIEW, page)
        param as LegacyFlightsDayViewNavigationParam
        // Ids come straight from the link, since the place lookup echoes them.
        assertEquals("EDI", param.searchConfig.originPlace.id)
        assertEquals("LOND", param.searchConfig.destinationPlace.id)
        assertTrue(param.searchConfig.isReturnTrip)
        assertEquals(listOf("BA", "LH"), param.airlineIds)
        assertTrue(param.isDirectOnly)
        // Counts reach setCounts as adults, children, infants: 2, 1, 0; last() takes the final
        // call if there are several.
        assertEquals(listOf(2, 1, 0), passengerCounts.last())
    }

    @Test
    fun multiCityLinkAddsEveryLegInTheOrderOfItsNumbers() {
        // Two legs, numbered 1 and 2, each with its own origin, destination and date.
        route("tripfinder://flightsdayview?variant=multicity&origin1=EDI&destination1=PARI&date1=2021-06-18" +
            "&origin2=PARI&destination2=ROME&date2=2021-06-22&adults=1&children=0&infants=0&cabinclass=economy")

        val param = opened.single().second as LegacyFlightsDayViewNavigationParam
        assertEquals(TripType.MULTI_CITY, param.searchConfig.tripType)
        // Each leg pairs origin N with destination N: EDI to PARI, then PARI to ROME.
        assertEquals(listOf("EDI" to "PARI", "PARI" to "ROME"),
            param.searchConfig.activeLegs.map { it.origin!!.id to it.destination!!.id })
    }

    @Test
    fun inspirationLinkBetweenTwoCitiesOpensMoreFlights() {
        // Both places are cities, and return is true.
        route("tripfinder://inspiration?variant=anytime&origin=EDIN&destination=PARI&return=true")

        val (page, bundle) = opened.single()
        // This link opens MORE_FLIGHTS with an ObvaTroFragmentBundle, not the day view param.
        assertEquals(FragmentPageId.MORE_FLIGHTS, page)
        bundle as ObvaTroFragmentBundle
        assertEquals("EDIN", bundle.searchConfig.originPlace.id)
        assertEquals("PARI", bundle.searchConfig.destinationPlace.id)
    }
}
