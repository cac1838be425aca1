/*
 * Exercises the recent flight searches handler assembled from its factories. Searches go in
 * directly through add, or as results-screen SearchParams through the SearchParamsStore side, and
 * are read back through getSearches. newHandler wires together a preferences store, a search store
 * whose clock is pinned to TODAY, a SchedulerProvider proxy that hands one scheduler to every
 * request, and the coordinator chain over a proxied place database. Two handlers over the same
 * SharedPreferences show how stored searches reload. Most handlers run on the trampoline
 * scheduler; one test uses a TestScheduler so that an add can happen while loading is still held
 * back.
 */
package net.brasaro.recent;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.recent.mapping.RecentSearchDataHolderFactory;
import net.brasaro.recent.mapping.RecentSearchSourceFactory;
import net.brasaro.recent.mapping.RecentSearchesCoordinatorFactory;
import net.brasaro.recent.mapping.RecentSearchesDefaultsFactory;
import net.brasaro.recent.mapping.RecentSearchesHandlerFactory;
import net.brasaro.recent.mapping.RecentSearchesRepositoryFactory;
import net.brasaro.recent.mapping.RecentSearchesStoreFactory;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger;
import net.brasaro.recentsearches.contract.SearchParamsStore;
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2;
import net.brasaro.shell.navigation.param.hokkaido.DestinationType;
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace;
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2;
import net.brasaro.shell.navigation.param.hokkaido.Round;
import net.brasaro.shell.navigation.param.hokkaido.Route;
import net.brasaro.shell.navigation.param.hokkaido.RouteDate;
import net.brasaro.shell.navigation.param.hokkaido.SearchParams;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/**
 * The recent flight searches the application graph serves: a search added through the handler is
 * listed at once and, from its preferences, by the next handler the app builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecentSearchesDataHandlerTest {

    /**
     * Fixed clock for the search store, so past-departure checks give the same result on every
     * run. Every travel date in these tests is an offset from this date.
     */
    private static final LocalDate TODAY = LocalDate.of(2030, 1, 1);

    /**
     * Every method of the returned proxy yields the same answer object; with a null answer every
     * call returns null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, method, args) -> answer);
    }

    private static RecentSearchesDataHandler newHandler(SharedPreferences preferences) {
        return newHandler(preferences, Schedulers.trampoline());
    }

    /**
     * Every SchedulerProvider method returns this one scheduler. Passing a TestScheduler therefore
     * pauses all of the handler's scheduled work until triggerActions is called.
     */
    private static RecentSearchesDataHandler newHandler(SharedPreferences preferences, Scheduler scheduler) {
        return RecentSearchesPresenterFactory.newInstance(
                PreferencesStoreFactory.newInstance(preferences),
                RecentSearchStoreFactory.newInstance(() -> TODAY, proxy(CrashlyticsNonFatalLogger.class, null)),
                proxy(SchedulerProvider.class, scheduler),
                RecentSearchesHandlerFactory.newInstance(RecentSearchSourceFactory.newInstance()),
                RecentSearchesCoordinatorFactory.newInstance(RecentSearchesStoreFactory.newInstance(RecentSearchesRepositoryFactory.newInstance(proxy(GoPlacesDatabase.class, null), RecentSearchDataHolderFactory.newInstance(), RecentSearchesDefaultsFactory.newInstance()))));
    }

    @Test
    public void addedSearchIsListedAndStoredForTheNextHandler() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("recent_searches_test", Context.MODE_PRIVATE);
        // One-way leg thirty days after TODAY, from an airport (EDI) to a city (BCN).
        SearchConfigLeg leg = new SearchConfigLeg(new Place("EDI", "Edinburgh", null, PlaceType.AIRPORT), new Place("BCN", "Barcelona", null, PlaceType.CITY), new SkyDate(TODAY.plusDays(30)));

        // A throwaway handler writes the search. The handler read below can only see it through
        // the shared preferences.
        newHandler(preferences).add(new GoFlightSearch(Collections.singletonList(leg), "economy", TripType.ONE_WAY, 1, 0, 0));

        // getValue reads the current snapshot. On the trampoline scheduler, loading from
        // preferences has already run by the time this call is made.
        List<GoFlightSearch> listed = newHandler(preferences).getSearches().getValue();
        assertEquals(1, listed.size());
        assertEquals("EDI", listed.get(0).getLegs().get(0).getOrigin().getId());
        assertEquals("BCN", listed.get(0).getLegs().get(0).getDestination().getId());
    }

    /** A search added while the stored ones are still loading is listed after them, not dropped. */
    @Test
    public void searchAddedWhileStoredSearchesLoadIsKept() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("recent_loading_test", Context.MODE_PRIVATE);
        Place edinburgh = new Place("EDI", "Edinburgh", null, PlaceType.AIRPORT);
        // Stored first, by a trampoline handler, so the next handler has one search (EDI to BCN)
        // to load.
        newHandler(preferences).add(new GoFlightSearch(Collections.singletonList(new SearchConfigLeg(edinburgh, new Place("BCN", "Barcelona", null, PlaceType.CITY), new SkyDate(TODAY.plusDays(30)))), "economy", TripType.ONE_WAY, 1, 0, 0));
        TestScheduler loading = new TestScheduler();
        // This handler's loading waits on the TestScheduler, so the add below reaches it before
        // any stored search has been read.
        RecentSearchesDataHandler handler = newHandler(preferences, loading);

        handler.add(new GoFlightSearch(Collections.singletonList(new SearchConfigLeg(edinburgh, new Place("MAD", "Madrid", null, PlaceType.CITY), new SkyDate(TODAY.plusDays(40)))), "economy", TripType.ONE_WAY, 1, 0, 0));
        // Runs the held loading. Expected result: the stored BCN search at index 0 and the newly
        // added MAD search at index 1.
        loading.triggerActions();

        List<GoFlightSearch> listed = handler.getSearches().getValue();
        assertEquals(2, listed.size());
        assertEquals("MAD", listed.get(1).getLegs().get(0).getDestination().getId());
    }

    private static EntityPlace place(String code, String name, DestinationType type) {
        // A city whose flight and hotel params reuse the same code and name. Only the flight
        // destination type varies, which lets a test make the destination a country.
        return new EntityPlace(code, name, PlaceType2.CITY, new EntityPlace.FlightParams(code, name, type), new EntityPlace.HotelParams(code, name, PlaceType2.CITY));
    }

    private static SearchParams roundTrip(DestinationType destinationType, LocalDate out, LocalDate back) {
        // Two adults with children aged 7 and 1, business cabin, Dublin to Barcelona and back. The
        // test below expects these ages to come out as one child and one infant.
        return new SearchParams(2, java.util.Arrays.asList(7, 1), CabinClass2.BUSINESS,
                new Round(new Route(place("DUB", "Dublin", DestinationType.CITY), place("BCN", "Barcelona", destinationType)), new RouteDate(out, back)));
    }

    /** A results screen's search (hokkaido params) saved through the store the compare repository writes to. */
    @Test
    public void savedResultsSearchIsKeptAsReturnSearchUnlessExpiredOrNotToACityOrAirport() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("recent_params_test", Context.MODE_PRIVATE);
        RecentSearchesDataHandler handler = newHandler(preferences);
        // The handler object also implements SearchParamsStore, and this cast reaches that write
        // path.
        SearchParamsStore store = (SearchParamsStore) handler;

        SearchParams search = roundTrip(DestinationType.CITY, TODAY.plusDays(5), TODAY.plusDays(10));
        // The only valid save: departure 5 days after TODAY, return 10 days after, destination a
        // city.
        store.saveSearchParams(search);
        // Dropped: a return before the departure, a past departure, a country as destination.
        store.saveSearchParams(roundTrip(DestinationType.CITY, TODAY.plusDays(10), TODAY.plusDays(5)));
        store.saveSearchParams(roundTrip(DestinationType.CITY, TODAY.minusDays(1), TODAY.plusDays(5)));
        store.saveSearchParams(roundTrip(DestinationType.COUNTRY, TODAY.plusDays(5), TODAY.plusDays(10)));

        // Only the first save survives. It is kept as a return trip whose second leg reverses the
        // route, from BCN back to DUB.
        List<GoFlightSearch> listed = handler.getSearches().getValue();
        assertEquals(1, listed.size());
        GoFlightSearch kept = listed.get(0);
        assertEquals(TripType.RETURN, kept.getTripType());
        assertEquals("BUSINESS", kept.getCabinClass());
        assertEquals(1, kept.getChildren());
        assertEquals(1, kept.getInfants());
        assertEquals("BCN", kept.getLegs().get(1).getOrigin().getId());
        assertEquals("DUB", kept.getLegs().get(1).getDestination().getId());
    }

    /** A traveller of 12 or over among the child ages stays in the saved search, as an adult. */
    @Test
    public void savedSearchKeepsATeenagerAsAnAdult() {
        // Ages 14 and 7 are passed as children. 14 is 12 or over, so it joins the 2 adults to make
        // 3, and 7 remains the single child.
        RecentSearchesDataHandler handler = newHandler(RuntimeEnvironment.getApplication().getSharedPreferences("recent_teen_test", Context.MODE_PRIVATE));
        ((SearchParamsStore) handler).saveSearchParams(new SearchParams(2, java.util.Arrays.asList(14, 7), CabinClass2.ECONOMY,
                new Round(new Route(place("DUB", "Dublin", DestinationType.CITY), place("BCN", "Barcelona", DestinationType.CITY)), new RouteDate(TODAY.plusDays(5), TODAY.plusDays(10)))));

        GoFlightSearch kept = handler.getSearches().getValue().get(0);
        assertEquals(3, kept.getAdults());
        assertEquals(1, kept.getChildren());
    }
}
