/*
 * Builds a WatchedFlightsDataHandler over an in-memory Storage that already holds the JSON of two
 * watched flights, with a silent logger and chosen schedulers, then reads the outcome from the
 * handler's state subject. Flights are told apart only by their leg ids and cabin class, the two
 * things the matcher compares, so each helper varies just those. The first test runs everything on
 * immediate schedulers, so loading and repricing finish inside each call. The second test holds
 * the load on a TestScheduler so that a flight can be added before the stored list arrives.
 */
package net.brasaro.go.platform.flights.datahandler.watchedflights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.watchedflights.input.FlightPriceUpdate;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.datahandler.watchedflights.model.FlightsState;
import net.brasaro.go.platform.flights.datahandler.watchedflights.model.FlightsStateChange;
import net.brasaro.go.platform.flights.datahandler.watchedflights.validator.WatchedFlightsDateValidator;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredCabinClass;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredCarrier;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredDetailedFlightLeg;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredPlace;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredPlaceType;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredSearchConfig;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.coreanalytics.logging.model.DebugItem;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.coreanalytics.logging.model.InfoItem;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/**
 * Price updates of watched flights: the flight whose legs and cabin class an update matches takes
 * its price, currency, market and search; a flight no update matches keeps its price. A flight
 * watched while the stored list still loads is kept beside the stored ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchedFlightsPriceUpdateTest {

    /**
     * One day in milliseconds, 86,400,000, used to place the trip dates relative to the current
     * time.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    /**
     * Taken when the class loads, 20 and 27 days ahead, so the dates stay upcoming whenever the
     * tests run; past dates are what the date validator drops.
     */
    private static final Date OUT = new Date(System.currentTimeMillis() + 20 * DAY);
    private static final Date BACK = new Date(System.currentTimeMillis() + 27 * DAY);

    /**
     * The same converter turns the economy search into each stored flight's config and is handed
     * to the handler, so stored and updated searches go through one conversion.
     */
    private final SearchConfigConverterFromSdkToStored searchConverter = new SearchConfigConverterFromSdkToStored();

    /**
     * Holds the single serialized string the handler reads and writes; getOrDefault falls back
     * only when nothing is set, and delete clears the value back to null.
     */
    private static class MemoryStorage implements Storage<String> {
        String value;

        @Override public String get() { return value; }
        @Override public void set(String value) { this.value = value; }
        @Override public String getOrDefault(String defaultValue) { return value != null ? value : defaultValue; }
        @Override public void delete() { value = null; }
    }

    /**
     * Discards every debug, error and info item, so the handler can log without any logging setup.
     */
    private static final Logger NO_LOG = new Logger() {
        @Override public void d(DebugItem debugItem) { }
        @Override public void e(ErrorItem errorItem) { }
        @Override public void i(InfoItem infoItem) { }
    };

    /**
     * A return search between the same two airports on the OUT and BACK days; only the cabin class
     * changes between calls, and that decides whether an update matches.
     */
    private static SearchConfig search(CabinClass cabinClass) {
        Place origin = new Place("LHR", "London Heathrow", "en-GB", PlaceType.AIRPORT, null, null, null, null);
        Place destination = new Place("CDG", "Paris Charles de Gaulle", "en-GB", PlaceType.AIRPORT, null, null, null, null);
        return SearchConfig.ofPlaces(origin, destination, true, new SkyDate(OUT, SkyDateType.DAY),
                new SkyDate(BACK, SkyDateType.DAY), 1, 0, 0, cabinClass);
    }

    /**
     * Both legs get the same places and times, so the two ids are the only thing telling one
     * watched flight from another; each flight starts at 100.0 GBP in market UK with an economy
     * search.
     */
    private GoStoredFlight watched(String outboundId, String inboundId) {
        GoStoredPlace lhr = new GoStoredPlace("LHR", "LHR", "en-GB", GoStoredPlaceType.AIRPORT, null, null, null, null);
        GoStoredPlace cdg = new GoStoredPlace("CDG", "CDG", "en-GB", GoStoredPlaceType.AIRPORT, null, null, null, null);
        List<GoStoredDetailedFlightLeg> legs = new ArrayList<>();
        for (String legId : Arrays.asList(outboundId, inboundId)) {
            legs.add(new GoStoredDetailedFlightLeg(legId, lhr, cdg, 80, OUT, OUT, 0, new ArrayList<GoStoredCarrier>(),
                    new ArrayList<GoStoredCarrier>(), "", new ArrayList<GoStoredPlace>()));
        }
        GoStoredSearchConfig config = searchConverter.invoke(search(CabinClass.ECONOMY));
        return new GoStoredFlight(config, legs, "GBP", "UK", 100.0, new Date(0),
                new net.brasaro.go.platform.flights.pojo.stored.StoredBaggagePolicy(1, null),
                new net.brasaro.go.platform.flights.pojo.stored.StoredAgentFarePolicy(null, null, false, false, false), false);
    }

    /**
     * The second update names the second flight's legs exactly but asks for business, while that
     * flight was stored in economy, so only the first flight should change.
     */
    @Test
    public void matchingUpdateRepricesOnlyItsFlight() throws Exception {
        // The app's mapper (NidModule2) has the Kotlin module, which reads the stored legs back.
        ObjectMapper objectMapper = new ObjectMapper().registerModule(new KotlinModule());
        MemoryStorage storage = new MemoryStorage();
        // The handler reads this JSON when it is built; with immediate schedulers the load has
        // finished by the next assertion, which sees both flights.
        storage.set(objectMapper.writeValueAsString(Arrays.asList(watched("out1", "back1"), watched("out2", "back2"))));

        WatchedFlightsDataHandler handler = new WatchedFlightsDataHandler(storage, new WatchedFlightMatcher(),
                searchConverter, objectMapper, new WatchedFlightsDateValidator(), NO_LOG,
                Schedulers.immediate(), Schedulers.immediate());
        assertEquals(2, handler.getStateSubject().getValue().getFlights().size());

        // Both updates arrive in one call, so the check also covers a batch where one entry
        // matches and one does not.
        handler.updatePrices(Arrays.asList(
                new FlightPriceUpdate(search(CabinClass.ECONOMY), "out1", Optional.of("back1"), "EUR", "DE", 73.5),
                new FlightPriceUpdate(search(CabinClass.BUSINESS), "out2", Optional.of("back2"), "EUR", "DE", 400.0)));

        FlightsState state = handler.getStateSubject().getValue();
        assertEquals(FlightsStateChange.PRICE_UPDATED, state.getChange());
        GoStoredFlight repriced = state.getFlights().get(0);
        assertEquals(73.5, repriced.getLastPrice(), 0.0);
        assertEquals("EUR", repriced.getCurrencyCode());
        assertEquals("DE", repriced.getMarketCode());
        // The flight takes the update's search, which is also economy, so the cabin class reads
        // the same after repricing.
        assertEquals(GoStoredCabinClass.ECONOMY, repriced.getGoStoredSearchConfig().getCabinClass());
        // Still 100.0 GBP, because the business update found no economy flight to reprice and
        // changed nothing.
        GoStoredFlight untouched = state.getFlights().get(1);
        assertEquals(100.0, untouched.getLastPrice(), 0.0);
        assertEquals("GBP", untouched.getCurrencyCode());
    }

    @Test
    public void flightWatchedBeforeTheStoredListLoadsIsKeptWithIt() throws Exception {
        ObjectMapper objectMapper = new ObjectMapper().registerModule(new KotlinModule());
        MemoryStorage storage = new MemoryStorage();
        storage.set(objectMapper.writeValueAsString(Arrays.asList(watched("out1", "back1"), watched("out2", "back2"))));
        // Passed as the first scheduler below; its queued work runs only when triggerActions is
        // called, which keeps the stored list unloaded while a flight is added.
        TestScheduler io = new TestScheduler();

        WatchedFlightsDataHandler handler = new WatchedFlightsDataHandler(storage, new WatchedFlightMatcher(),
                searchConverter, objectMapper, new WatchedFlightsDateValidator(), NO_LOG,
                io, Schedulers.immediate());
        GoStoredFlight added = watched("out3", "back3");
        // Added before the queued load runs; triggering first would load the two stored flights
        // and leave nothing to race.
        handler.addFlight(added);
        io.triggerActions();

        List<GoStoredFlight> flights = handler.getStateSubject().getValue().getFlights();
        // Two stored flights plus the added one; a load that replaced the list would leave only
        // two.
        assertEquals(3, flights.size());
        assertTrue(flights.contains(added));
    }
}
