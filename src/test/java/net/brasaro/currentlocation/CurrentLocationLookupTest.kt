/*
 * Builds the current-location gateway through CurrentLocationModule using fakes. The fake location
 * provider emits fixes, and the fake places database records each nearby query and returns a fixed
 * list. The id in each found row's second field is then resolved through the fake geo lookup,
 * which knows only London and Paris. Every scheduler except computation is a trampoline, so work
 * runs on the calling thread. Computation is a real pool, so the callback test waits on a latch
 * rather than assuming the answer is synchronous.
 */
package net.brasaro.currentlocation

import android.app.Application
import android.location.Location
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import net.brasaro.currentlocation.contract.CurrentLocationCallback
import net.brasaro.currentlocation.contract.GeoLookupDataHandler
import net.brasaro.currentlocation.factory.CurrentLocationModule
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.shell.location.LocationProvider
import net.brasaro.shell.placedb.GoPlacesDatabase
import net.brasaro.shell.placedb.model.DbPlaceDto
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * The current location is the city (the parent) of the one place the database finds near the
 * device's first location fix; no fix in time, no place or several places is an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrentLocationLookupTest {

    /**
     * Trampoline runs work on the subscribing thread, so blockingGet sees results without any
     * scheduler being advanced.
     */
    private val schedulers = object : SchedulerProvider {
        override val mainScheduler: Scheduler = Schedulers.trampoline()
        override val ioScheduler: Scheduler = Schedulers.trampoline()
        override val computationScheduler: Scheduler = Schedulers.computation()
        override val unboundedThreadPoolScheduler: Scheduler = Schedulers.trampoline()
    }

    private val london = Place("LOND", "London", "London", PlaceType.CITY)
    private val paris = Place("PARI", "Paris", "Paris", PlaceType.CITY)

    /**
     * Resolves only the ids LOND and PARI. Any other id ends in IllegalArgumentException, so a
     * wrong parent id would fail the lookup instead of returning some place.
     */
    private val geoLookup = object : GeoLookupDataHandler {
        override fun getPlaceById(placeId: String): Observable<Place> =
            listOf(london, paris).firstOrNull { it.id == placeId }?.let { Observable.just(it) }
                ?: Observable.error(IllegalArgumentException("Unknown place $placeId"))

        override fun getRelatedPlaces(place: Place): Observable<Place> = Observable.empty()
    }

    /**
     * Each nearby query records its three arguments and returns the same fixed list. The other
     * lookups return empty, so a test only passes if the gateway goes through getPlacesNearby.
     */
    private class Places(private val nearby: List<DbPlaceDto>) : GoPlacesDatabase {
        val queries = mutableListOf<Triple<Double, Double, Double>>()

        /**
         * The first test expects the fix's latitude and longitude in the first two parameters and
         * 200.0 in the third, whatever their names say.
         */
        override fun getPlacesNearby(minlat: Double, maxlat: Double, minlng: Double): Observable<DbPlaceDto> {
            queries.add(Triple(minlat, maxlat, minlng))
            return Observable.fromIterable(nearby)
        }

        override fun getPlaceById(id: Long): Observable<DbPlaceDto> = Observable.empty()
        override fun getPlaceByCode(code: String): Observable<DbPlaceDto> = Observable.empty()
        override fun getPlacesByCodes(codes: List<String>): Observable<List<DbPlaceDto>> = Observable.empty()
        override fun getPlaceByRowId(rowId: Long): Observable<DbPlaceDto> = Observable.empty()
    }

    /**
     * The second argument is the id that the gateway resolves through geoLookup, so airport("LHR",
     * "LOND") leads to london. Coordinates and the remaining fields are zero, null or UTC.
     */
    private fun airport(id: String, city: String) = DbPlaceDto(id, city, null, 0.0, 0.0, TimeZone.getTimeZone("UTC"), 0, 0L)

    /**
     * Emits the given fixes in order and then completes. With no fixes, getLocation never emits
     * and never ends, so only the gateway's timeout can finish the lookup.
     */
    private fun fixes(vararg locations: Location): LocationProvider = object : LocationProvider {
        override fun getLastLocation(): Location? = locations.lastOrNull()
        override fun getLocation(): Observable<Location> =
            if (locations.isEmpty()) Observable.never() else Observable.fromArray(*locations)
    }

    private fun location(latitude: Double, longitude: Double) = Location("test").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * The default 2000 ms timeout gives the normal cases room. The timeout test passes 50 ms to
     * stay short.
     */
    private fun gateway(places: GoPlacesDatabase, locationProvider: LocationProvider, timeoutMs: Long = 2_000) =
        CurrentLocationModule().createGateway(geoLookup, locationProvider, places, schedulers, timeoutMs)

    @Test
    fun theNearbyPlacesCityIsFoundFromTheFirstFixWithinTwoHundredKilometres() {
        val places = Places(listOf(airport("LHR", "LOND")))

        // Two fixes are given: the first near London, the second near Paris. The single recorded
        // query below shows that only the first fix is used.
        val place = gateway(places, fixes(location(51.47, -0.45), location(48.85, 2.35))).fetchPlace().blockingGet()

        assertEquals(london, place)
        // Exactly one query, with the first fix's coordinates (51.47, -0.45) and 200.0.
        assertEquals(listOf(Triple(51.47, -0.45, 200.0)), places.queries)
    }

    @Test
    fun noPlaceOrSeveralPlacesNearbyIsAnError() {
        val none = gateway(Places(emptyList()), fixes(location(0.0, 0.0))).fetchPlace()
        // materialize turns the error into a notification, so blockingGet returns it instead of
        // throwing and the error's type can be checked.
        assertTrue(none.materialize().blockingGet().error is NoSuchElementException)

        // Both LOND and PARI resolve in geoLookup, so the IllegalArgumentException here comes from
        // two places being found, not from an unknown id.
        val two = gateway(Places(listOf(airport("LHR", "LOND"), airport("CDG", "PARI"))), fixes(location(50.0, 1.0))).fetchPlace()
        assertTrue(two.materialize().blockingGet().error is IllegalArgumentException)
    }

    @Test
    fun noFixInTimeIsATimeout() {
        // With no fixes, getLocation never emits, so the 50 ms timeout is the only way the Single
        // ends.
        val result = gateway(Places(listOf(airport("LHR", "LOND"))), fixes(), timeoutMs = 50).fetchPlace()

        assertTrue(result.materialize().blockingGet().error is TimeoutException)
    }

    @Test
    fun theLookupAnswersThroughTheCallback() {
        val module = CurrentLocationModule()
        // Wraps the gateway in the callback-based lookup that the rest of the app uses.
        val lookup = module.provideGetCurrentLocationPlace(gateway(Places(listOf(airport("LHR", "LOND"))), fixes(location(51.47, -0.45))), schedulers)
        // Either callback counts down, so the wait ends on success or failure alike. The
        // assertions below then tell the two apart.
        val done = CountDownLatch(1)
        val found = mutableListOf<Place>()
        val failures = mutableListOf<Throwable>()

        lookup.findCurrentLocation(object : CurrentLocationCallback {
            override fun onCurrentLocationFound(place: Place) {
                found.add(place); done.countDown()
            }

            override fun onFailedToFindCurrentLocation(throwable: Throwable) {
                failures.add(throwable); done.countDown()
            }
        })

        // await returns false if neither callback runs within 5 seconds, and that fails the test.
        // Then exactly one place, London, and no failures are expected.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf(london), found)
        assertTrue(failures.isEmpty())
    }
}
