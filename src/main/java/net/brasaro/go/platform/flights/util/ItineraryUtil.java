/*
 * Declares the queries made over ItineraryV3 search results. Some return a value for one
 * itinerary: carriers, agents, price, stop counts and durations. Others work over many
 * itineraries: the cheapest one, the longest or shortest leg, the minimum price for a stop type,
 * and filtering or lookup by stop type and a nearby flag. Most results are boxed types, so an
 * implementation can return null where the primitive-returning methods cannot.
 */
package net.brasaro.go.platform.flights.util;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.go.sdk.flightssdk.model.enums.StopType;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public interface ItineraryUtil {

    Iterable<String> getCarrierNames(ItineraryV3 itinerary);

    Collection<AirlinesAndAirportsModel> getAirlinesAndAirports(Iterable<ItineraryV3> itinerary);

    Double getPrice(ItineraryV3 itinerary);

    /** Whether every agent of the cheapest pricing option is optimized for mobile; null when it has none. */
    Boolean isBestOptionIsOptimizedForMobile(ItineraryV3 itinerary);

    Double getMinPriceForStops(Iterable<ItineraryV3> itineraries, StopType stopsType);

    /**
     * Selects by both a stop type and the boxed nearby flag; findItineraryByFlag selects by the
     * flag alone.
     */
    ItineraryV3 findItinerary(Iterable<ItineraryV3> itineraries, StopType stopType, Boolean nearby);

    Integer getLongestLegDuration(Iterable<ItineraryV3> itineraries);

    Iterable<String> getAgentNames(ItineraryV3 itinerary);

    ItineraryV3 findItineraryByFlag(Iterable<ItineraryV3> itineraries, Boolean nearby);

    Long getDurationInMinutes(ItineraryV3 itinerary, Directionality direction, boolean mustBeEqual);

    Integer getStopCount(ItineraryV3 itinerary);

    /** The fewest stops of any leg of the itinerary. */
    int getMinStopsCount(ItineraryV3 itinerary);

    /** The stops of all legs of the itinerary, added up. */
    int getSumStopsCount(ItineraryV3 itinerary);

    Integer getMaxLegDuration(ItineraryV3 itinerary);

    Boolean hasStops(ItineraryV3 itinerary, StopType stopsType);

    /**
     * Takes a primitive nearby flag, unlike the boxed Boolean taken by findItinerary and
     * findItineraryByFlag.
     */
    Collection<AirlinesAndAirportsModel> getAirlinesAndAirportsFiltered(Iterable<ItineraryV3> itineraries, boolean nearby);

    List<ItineraryV3> filterByStops(Iterable<ItineraryV3> itineraries, StopType stopsType);

	ItineraryV3 getCheapest(Iterable<ItineraryV3> itineraries);

    Integer getShortestLegDuration(Iterable<ItineraryV3> itineraries);

    int getDaysUntil(Date departDate);
}
