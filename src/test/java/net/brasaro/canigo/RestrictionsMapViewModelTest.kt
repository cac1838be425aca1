/*
 * A RestrictionsViewModel is built over the real RestrictionsRepository, RestrictionMapper and
 * OriginRepository, with every outside dependency replaced in memory. The MapService records each
 * request and can be made to fail or wait, recent places always offer one place, schedulers are
 * trampolines, and configuration answers false, null and empty strings. The scope runs on
 * Dispatchers.Unconfined, so a load that does not suspend finishes inside the call that starts it,
 * and LiveData can be read right after. State shared within a test lives in requests, failing,
 * gates, originNames, logged and the two storages; JUnit creates a new instance for each test, so
 * none of it carries over.
 */
package net.brasaro.canigo

import android.app.Application
import com.google.protobuf.Message
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.brasaro.autosuggestcontract.AutoSuggestType
import net.brasaro.canigo.analytics.MiniEventsCanIGoTracker
import net.brasaro.canigo.data.dto.OriginDto
import net.brasaro.canigo.data.dto.RestrictionDto
import net.brasaro.canigo.data.dto.RestrictionsResultDto
import net.brasaro.canigo.data.dto.RestrictionsSummary
import net.brasaro.canigo.data.dto.BoundingBoxDto
import net.brasaro.canigo.data.network.MapService
import net.brasaro.canigo.entity.OpenStatus
import net.brasaro.canigo.factories.OriginRepository
import net.brasaro.canigo.factories.RestrictionMapper
import net.brasaro.canigo.factories.RestrictionsRepository
import net.brasaro.canigo.injection.screen.factory.CountryRestrictionsState
import net.brasaro.canigo.injection.screen.factory.RestrictionListState
import net.brasaro.canigo.injection.screen.factory.RestrictionsEffect
import net.brasaro.canigo.injection.screen.factory.RestrictionsViewModel
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The restrictions map screen's model over the real repositories and mapper: what it asks the map
 * service for, how it filters the list, what it shows for a tapped country, and how it recovers
 * after a failed load.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestrictionsMapViewModelTest {

    /**
     * Storage backed by one field. A null start value or a delete makes get return null and
     * getOrDefault return its argument.
     */
    private class MemoryStorage<T>(private var value: T?) : Storage<T> {
        override fun get(): T? = value
        override fun set(value: T) { this.value = value }
        override fun getOrDefault(defaultValue: T): T = value ?: defaultValue
        override fun delete() { value = null }
    }

    /**
     * One entry per service call, holding market, locale, origin id and origin IATA code in that
     * order.
     */
    private val requests = mutableListOf<List<String>>()
    /**
     * Read only after any gate is released, so a waiting request fails only if this is still true
     * when it resumes.
     */
    private var failing = false
    // An origin id with a gate answers only once the gate completes; an origin id with a name
    // answers with that origin name.
    private val gates = mutableMapOf<String, CompletableDeferred<Unit>>()
    private val originNames = mutableMapOf<String, String>()

    private val service = object : MapService {
        override suspend fun getRestrictions(format: String, market: String, locale: String,
                                             originId: String, originIataCode: String): RestrictionsResultDto {
            // The request is recorded before the wait, so a gated call is already counted while it
            // has no answer.
            requests.add(listOf(market, locale, originId, originIataCode))
            // Suspends only when a gate exists for this origin id; under Unconfined, the waiting
            // coroutine resumes on the thread that completes the gate.
            gates[originId]?.await()
            if (failing) throw IllegalStateException("offline")
            // Every answer lists France as OPEN and then Spain as PARTIALLY_OPEN, so index 1 of
            // the mapped list is Spain.
            return RestrictionsResultDto(
                RestrictionsSummary(1, 1, 0, 0),
                listOf(restriction("29475334", "France", "OPEN"), restriction("1", "Spain", "PARTIALLY_OPEN")),
                OriginDto("origin", "UK", originNames[originId] ?: "United Kingdom")
            )
        }
    }

    /**
     * All fields are fixed except id, name and status; the code is the name's first two letters in
     * upper case, for example FR for France, and the bounding box is always present.
     */
    private fun restriction(id: String, name: String, status: String) = RestrictionDto(
        id, name, name.take(2).uppercase(), status, "NO", "none", "none", null, "<p>rules</p>",
        "2020-07-01T10:00:00Z", false, BoundingBoxDto(41.0, 51.0, -5.0, 9.0)
    )

    private val recentPlaces = object : RecentPlacesDataHandler {
        // Always a single recent place; the first test expects its id as the origin IATA code of
        // the request.
        override fun getRecentPlaces(type: AutoSuggestType): Observable<List<Place>> =
            Observable.just(listOf(Place.Builder().setId("LHR").setName("London Heathrow").build()))
        override fun clearRecentPlaces() {}
        override fun observeRecentPlace(): Observable<Place> = Observable.empty()
        override fun saveRecentPlace(place: Place, type: AutoSuggestType): Observable<List<Place>> = Observable.empty()
    }

    private val schedulers = object : SchedulerProvider {
        // trampoline runs each Rx task on the calling thread, so OriginRepository's chains finish
        // before the calling method returns.
        override val mainScheduler: Scheduler = Schedulers.trampoline()
        override val ioScheduler: Scheduler = Schedulers.trampoline()
        override val computationScheduler: Scheduler = Schedulers.trampoline()
        override val unboundedThreadPoolScheduler: Scheduler = Schedulers.trampoline()
    }

    private val config = object : ACGConfigurationRepository {
        // Every flag reads false; the second test relies on this to get no bounding box.
        override fun getBoolean(id: Int) = false
        override fun getInt(id: Int): Int? = null
        override fun <T> getParsedObject(id: Int, clazz: Class<T>): T = throw UnsupportedOperationException()
        override fun getString(id: Int) = ""
    }

    /**
     * Collects every protobuf message passed to the logger by the tracker.
     */
    private val logged = mutableListOf<Message>()
    private val tracker = MiniEventsCanIGoTracker(object : MiniEventsLogger {
        override fun logMiniEvent(message: Message): GrapplerEvent {
            logged.add(message)
            // Answers each log call with a new GrapplerEvent named after the message's descriptor,
            // so the tracker always gets a non-null result.
            return object : GrapplerEvent("guid", "category", message.descriptorForType.fullName) {}
        }
    })

    /**
     * An origin id is already saved, so the first load needs no user choice.
     */
    private val originStorage = MemoryStorage<String>("27544008")
    /**
     * Null means the travel advice was never dismissed; the first test expects travelAdviceEvent
     * to be true in that case.
     */
    private val adviceDismissed = MemoryStorage<Boolean>(null)

    /**
     * Builds a new model over the same shared fields on each call, with a fixed UK market and
     * en-GB locale. SupervisorJob keeps one failed child from cancelling the scope, so a later
     * load can still run.
     */
    private fun model() = RestrictionsViewModel(
        RestrictionsRepository(service, RestrictionMapper()),
        tracker,
        OriginRepository(recentPlaces, originStorage, schedulers),
        { CultureSettings("UK", "en-GB", "GBP") },
        adviceDismissed,
        config,
        CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    )

    @Test
    fun loadsTheRestrictionsForTheSavedOriginAndFiltersThemByName() {
        val model = model()
        // No gate is set here, so the whole load has finished when this call returns.
        model.loadRestrictionsIfNeeded()

        // Market and locale come from the culture settings, the origin id from storage, and the
        // IATA code from the recent place.
        assertEquals(listOf(listOf("UK", "en-GB", "27544008", "LHR")), requests)
        val state = model.stateLiveData.value as CountryRestrictionsState.Success
        assertEquals("United Kingdom", state.countryName)
        assertEquals(OpenStatus.PARTIALLY_OPEN, state.restrictions[1].status)
        assertEquals(true, model.travelAdviceEvent.value)

        // Only France is expected, so the query matches names without regard to case; Spain's name
        // does not contain fra.
        model.onSearchQueryChanged("fra")
        val list = model.state.value as RestrictionListState.Success
        assertEquals(listOf("France"), list.restrictionsList.map { it.name })

        model.onSearchQueryChanged("xyz")
        // With no match, the list state is the Empty object rather than a Success with an empty
        // list.
        assertEquals(RestrictionListState.Empty, model.state.value)
    }

    @Test
    fun aTappedCountryShowsItsDetailsWithoutBoundingBoxWhileTheFlagIsOff() {
        val model = model()
        model.loadRestrictionsIfNeeded()

        // Selects by restriction id, here the one built for France.
        model.onMapRestrictionSelected("29475334")

        val effect = model.effects.value as RestrictionsEffect.ShowRestrictionDetails
        assertEquals("United Kingdom", effect.originCountryName)
        assertEquals("France", effect.restriction.name)
        // Null even though the DTO carries a bounding box, because the configuration answers false
        // for every flag.
        assertNull(effect.restriction.boundingBox)
        // This id is one of those opened without bottom padding.
        assertEquals(false, effect.withMapBottomPadding)
        // Tapping the map dismisses the travel advice for good.
        assertEquals(true, adviceDismissed.get())
        assertEquals(false, model.travelAdviceEvent.value)
    }

    @Test
    fun aFailedLoadShowsNoRestrictionsAndTheNextLoadFetchesAgain() {
        // Set before the first load so its request throws.
        failing = true
        val model = model()
        model.loadRestrictionsIfNeeded()
        // The thrown exception is absorbed and shown as NoRestrictions.
        assertEquals(CountryRestrictionsState.NoRestrictions, model.stateLiveData.value)

        failing = false
        // Calling the same method again fetches anew after a failure; the two recorded requests
        // show nothing cached held it back.
        model.loadRestrictionsIfNeeded()
        assertTrue(model.stateLiveData.value is CountryRestrictionsState.Success)
        assertEquals(2, requests.size)
    }

    @Test
    fun choosingAnotherOriginSavesItAndReloads() {
        val model = model()
        model.loadRestrictionsIfNeeded()

        // Choosing an origin is expected to store it and to send a new request with the new id.
        model.onOriginSelected("29475437")

        assertEquals("29475437", originStorage.get())
        // Index 2 of a recorded request is the origin id.
        assertEquals("29475437", requests.last()[2])
    }

    @Test
    fun anOriginChosenWhileTheEarlierLoadRunsIsNotOverwrittenByItsAnswer() {
        val earlierAnswer = CompletableDeferred<Unit>()
        // Holds the first load's request for the saved origin until the test completes the gate.
        gates["27544008"] = earlierAnswer
        // Only the new origin's answer names Ireland, so the final country name shows which answer
        // was kept.
        originNames["29475437"] = "Ireland"
        val model = model()
        model.loadRestrictionsIfNeeded()

        // The second request has no gate and answers at once, while the first is still suspended.
        model.onOriginSelected("29475437")
        // Released last, so its answer arrives after Ireland's; the test expects it to be dropped.
        earlierAnswer.complete(Unit)

        val state = model.stateLiveData.value as CountryRestrictionsState.Success
        assertEquals("Ireland", state.countryName)
    }
}
