/*
 * Checks the stored form of watched flights in two ways. A flight serialized with Jackson as a
 * one-element list and read back must keep its search, price, currency, baggage and fare policies
 * and self-transfer flag. WatchedFlightsDateValidator.removeExpiredFlights must prune a mutable
 * list in place. One builder makes every flight from a list of leg dates, so the trip type and
 * date kind follow from how many dates are given and which ones.
 */
package net.brasaro.go.platform.flights.datahandler.watchedflights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.platform.flights.datahandler.watchedflights.validator.WatchedFlightsDateValidator;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredCabinClass;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredDetailedFlightLeg;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredLeg;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredPlace;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredPlaceType;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredSearchConfig;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredSkyDate;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredSkyDateType;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredTripType;
import net.brasaro.go.platform.flights.pojo.stored.StoredAgentFarePolicy;
import net.brasaro.go.platform.flights.pojo.stored.StoredBaggagePolicy;

import org.junit.Test;

/**
 * What the watched flights store keeps: the stored JSON reads back to the same search (passengers
 * included), and flights whose dates have passed, or that have a leg without a date, are dropped.
 */
public class WatchedFlightsStoreTest {

    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private static GoStoredPlace place(String id) {
        return new GoStoredPlace(id, id, "en-GB", GoStoredPlaceType.AIRPORT, null, null, null, null);
    }

    /**
     * Same as the full builder, with self-transfer off.
     */
    private static GoStoredFlight flight(int children, int infants, Date... legDates) {
        return flight(children, infants, false, legDates);
    }

    /**
     * One stored leg per date; a null date gets the UNKNOWN date type, and more than one date
     * makes a RETURN trip, otherwise ONE_WAY. Adults are fixed at 2 and the cabin at economy, with
     * no detailed legs, a 99.5 GBP price and a fare policy whose third flag is read back as change
     * allowed.
     */
    private static GoStoredFlight flight(int children, int infants, boolean selfTransfer, Date... legDates) {
        List<GoStoredLeg> legs = new ArrayList<>();
        for (Date date : legDates) {
            legs.add(new GoStoredLeg(place("LHR"), place("CDG"),
                    new GoStoredSkyDate(date, date == null ? GoStoredSkyDateType.UNKNOWN : GoStoredSkyDateType.DAY)));
        }
        GoStoredSearchConfig config = new GoStoredSearchConfig(legs,
                legs.size() > 1 ? GoStoredTripType.RETURN : GoStoredTripType.ONE_WAY,
                2, GoStoredCabinClass.ECONOMY, children, infants);
        return new GoStoredFlight(config, Collections.<GoStoredDetailedFlightLeg>emptyList(), "GBP", "UK", 99.5,
                new Date(0), new StoredBaggagePolicy(1, null),
                new StoredAgentFarePolicy(25.0, null, true, false, false), selfTransfer);
    }

    @Test
    public void storedFlightsReadBackWithTheirWholeSearch() throws Exception {
        ObjectMapper objectMapper = new ObjectMapper();
        Date out = new Date(System.currentTimeMillis() + 10 * DAY);
        Date back = new Date(System.currentTimeMillis() + 17 * DAY);
        GoStoredFlight stored = flight(1, 1, true, out, back);

        // Written and read as a list, the shape the store keeps; the TypeReference gives Jackson
        // the element type that a plain List class would lose.
        String json = objectMapper.writeValueAsString(Collections.singletonList(stored));
        List<GoStoredFlight> read = objectMapper.readValue(json, new TypeReference<List<GoStoredFlight>>() { });

        assertEquals(1, read.size());
        GoStoredSearchConfig config = read.get(0).getGoStoredSearchConfig();
        // Whole-config equality covers the legs and their dates as well as the counts checked one
        // by one below.
        assertEquals(stored.getGoStoredSearchConfig(), config);
        assertEquals(2, config.getAdults());
        assertEquals(1, config.getChildren());
        assertEquals(1, config.getInfants());
        assertEquals(GoStoredTripType.RETURN, config.getTripType());
        assertEquals(99.5, read.get(0).getLastPrice(), 0.0);
        assertEquals("GBP", read.get(0).getCurrencyCode());
        assertEquals(Integer.valueOf(1), Integer.valueOf(read.get(0).getShortBaggagePolicy().getFreeBagCount()));
        assertTrue(read.get(0).getAgentFarePolicy().getChangeAllowed());
        assertTrue(read.get(0).isSelfTransfer());
    }

    @Test
    public void flightsWithAPastOrMissingDateAreDropped() {
        // Taken once so every date below is measured from the same instant; the flight dated
        // exactly now must survive, so a leg on today's date is not expired.
        Date now = new Date();
        GoStoredFlight upcoming = flight(0, 0, new Date(now.getTime() + 3 * DAY), new Date(now.getTime() + 5 * DAY));
        GoStoredFlight today = flight(0, 0, now);
        GoStoredFlight past = flight(0, 0, new Date(now.getTime() - 3 * DAY));
        // Both legs lie in the past, the inbound two days back, so the flight is dropped even
        // though its latest leg is nearer today than the one-way past flight.
        GoStoredFlight returnLegPassed = flight(0, 0, new Date(now.getTime() - 4 * DAY), new Date(now.getTime() - 2 * DAY));
        // The cast makes varargs pass an array holding one null date rather than a null array,
        // giving a one-leg flight with no date.
        GoStoredFlight noDate = flight(0, 0, (Date) null);
        // Copied into an ArrayList because removeExpiredFlights removes in place, and a list from
        // Arrays.asList cannot shrink.
        List<GoStoredFlight> flights = new ArrayList<>(Arrays.asList(upcoming, today, past, returnLegPassed, noDate));

        new WatchedFlightsDateValidator().removeExpiredFlights(flights);

        // Only the upcoming and today flights remain, in their original order.
        assertEquals(Arrays.asList(upcoming, today), flights);
    }
}
