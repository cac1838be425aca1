/*
 * Exercises WatchedFlightMatcher.matchesStoredFlight on pairs of a stored flight and a price
 * update built by two helpers. On a stored flight only the detailed leg ids and the cabin class
 * vary. On an update only the cabin class, the outbound id and the optional inbound id vary, so
 * each case changes one of these. A null on either side must give false rather than fail.
 */
package net.brasaro.go.platform.flights.datahandler.watchedflights.matcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.go.platform.flights.datahandler.watchedflights.input.FlightPriceUpdate;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredCabinClass;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredCarrier;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredDetailedFlightLeg;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredLeg;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredPlaceType;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredPlace;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredSearchConfig;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredTripType;
import net.brasaro.go.platform.flights.pojo.stored.StoredAgentFarePolicy;
import net.brasaro.go.platform.flights.pojo.stored.StoredBaggagePolicy;

import org.junit.Test;

/**
 * When a price update belongs to a watched flight: the same leg ids in the same order (outbound,
 * then inbound) and the same cabin class.
 */
public class WatchedFlightMatcherTest {

    private final WatchedFlightMatcher matcher = new WatchedFlightMatcher();

    static GoStoredPlace place(String id) {
        return new GoStoredPlace(id, id, "en-GB", GoStoredPlaceType.AIRPORT, null, null, null, null);
    }

    /**
     * The search config has no legs and always says RETURN, so neither its legs nor its trip type
     * can be what the matcher compares.
     */
    static GoStoredFlight watched(GoStoredCabinClass cabinClass, String... legIds) {
        List<GoStoredDetailedFlightLeg> legs = new ArrayList<>();
        for (String legId : legIds) {
            legs.add(new GoStoredDetailedFlightLeg(legId, place("LHR"), place("CDG"), 80, new Date(), new Date(), 0,
                    new ArrayList<GoStoredCarrier>(), new ArrayList<GoStoredCarrier>(), "", new ArrayList<GoStoredPlace>()));
        }
        GoStoredSearchConfig config = new GoStoredSearchConfig(Collections.<GoStoredLeg>emptyList(),
                GoStoredTripType.RETURN, 1, cabinClass, 0, 0);
        return new GoStoredFlight(config, legs, "GBP", "UK", 100.0, new Date(0), new StoredBaggagePolicy(1, null),
                new StoredAgentFarePolicy(null, null, false, false, false), false);
    }

    /**
     * Only the cabin class is set on an empty search; a null inbound id becomes an absent
     * Optional, the form a one-way update takes.
     */
    static FlightPriceUpdate update(CabinClass cabinClass, String outboundId, String inboundId, double price) {
        SearchConfig config = SearchConfig.empty().withCabinClass(cabinClass);
        return new FlightPriceUpdate(config, outboundId, Optional.fromNullable(inboundId), "EUR", "DE", price);
    }

    @Test
    public void sameLegsInOrderAndSameCabinClassMatch() {
        assertTrue(matcher.matchesStoredFlight(watched(GoStoredCabinClass.ECONOMY, "out", "back"),
                update(CabinClass.ECONOMY, "out", "back", 90.0)));
        // A one-leg flight stored as RETURN still matches a one-way update, so the trip type is
        // not compared.
        assertTrue(matcher.matchesStoredFlight(watched(GoStoredCabinClass.BUSINESS, "out"),
                update(CabinClass.BUSINESS, "out", null, 90.0)));
    }

    @Test
    public void swappedLegsOtherLegCountOrOtherCabinClassDoNotMatch() {
        GoStoredFlight flight = watched(GoStoredCabinClass.ECONOMY, "out", "back");
        // The same ids swapped, so order matters, not just the set of ids.
        assertFalse(matcher.matchesStoredFlight(flight, update(CabinClass.ECONOMY, "back", "out", 90.0)));
        // A missing inbound leaves one update id against two stored legs.
        assertFalse(matcher.matchesStoredFlight(flight, update(CabinClass.ECONOMY, "out", null, 90.0)));
        assertFalse(matcher.matchesStoredFlight(flight, update(CabinClass.FIRST, "out", "back", 90.0)));
        // A null flight or a null update gives false rather than an exception.
        assertFalse(matcher.matchesStoredFlight(null, update(CabinClass.ECONOMY, "out", "back", 90.0)));
        assertFalse(matcher.matchesStoredFlight(flight, null));
    }
}
