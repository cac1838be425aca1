/*
 * Decides whether a watched, stored flight is the same flight as a price update, an itinerary or a
 * plain list of legs. Each check needs equal leg counts and an equal leg id at each position in
 * order. It also needs the stored search config's cabin class, mapped with mapFromStored, to equal
 * by == the cabin class that comes with the other side. The methods keep no state, and a null
 * stored flight, leg list or cabin class makes the result false.
 */
package net.brasaro.go.platform.flights.datahandler.watchedflights.matcher;

import java.util.List;

import net.brasaro.go.platform.flights.datahandler.watchedflights.input.FlightPriceUpdate;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredDetailedFlightLeg;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public class WatchedFlightMatcher {

    /**
     * A null update or null leg id list gives false. Two empty leg lists pass the leg check, since
     * the loop never runs, so the cabin class alone then decides.
     */
    public boolean matchesStoredFlight(GoStoredFlight watchedFlight, FlightPriceUpdate flightPriceUpdate) {
        boolean legsMatch = false;
        boolean cabinClassMatch = false;


        if (watchedFlight != null && watchedFlight.getFlightLegs() != null) {
            List<String> legIds = flightPriceUpdate != null ? flightPriceUpdate.getLegIds() : null;
            if (legIds != null) {
                if (watchedFlight.getFlightLegs().size() == legIds.size()) {
                    legsMatch = true;
                    for (int i = 0; i < watchedFlight.getFlightLegs().size(); i++) {
                        GoStoredDetailedFlightLeg leg = watchedFlight.getFlightLegs().get(i);
                        String legId = legIds.get(i);

                        // Order matters: stored legs A,B match update ids A,B but not B,A. A null
                        // stored leg or id is a mismatch, and so is a null update id, because
                        // equals is called on the stored id.
                        if (leg == null || leg.getLegId() == null || !leg.getLegId().equals(legId)) {
                            legsMatch = false;
                            break;
                        }
                    }

                    // Reading flightPriceUpdate here without a null check holds because a non-null
                    // legIds can only come from a non-null update.
                    cabinClassMatch = watchedFlight.getGoStoredSearchConfig() != null && flightPriceUpdate.getSearchConfig() != null && watchedFlight.getGoStoredSearchConfig().getCabinClass() != null && watchedFlight.getGoStoredSearchConfig().getCabinClass().mapFromStored() == flightPriceUpdate.getSearchConfig().getCabinClass();
                }
            }
        }

        return legsMatch && cabinClassMatch;
    }

    /**
     * Unlike matchesStoredFlight, an empty leg list on either side gives false before any
     * comparison, so two flights with no legs never match here.
     */
    public boolean matchesItinerary(GoStoredFlight watchedFlight, ItineraryV3 itinerary, CabinClass cabinClass) {
        boolean legsMatch = false;
        boolean cabinClassMatch = false;


        if (watchedFlight != null && watchedFlight.getFlightLegs() != null && watchedFlight.getFlightLegs().size() > 0 &&
                itinerary != null && itinerary.getLegs() != null && itinerary.getLegs().size() > 0) {

            if (watchedFlight.getFlightLegs().size() == itinerary.getLegs().size()) {
                legsMatch = true;
                for (int i = 0; i < watchedFlight.getFlightLegs().size(); i++) {
                    GoStoredDetailedFlightLeg leg = watchedFlight.getFlightLegs().get(i);
                    DetailedFlightLeg itineraryLeg = itinerary.getLegs().get(i);

                    if (leg == null || leg.getLegId() == null || !leg.getLegId().equals(itineraryLeg.getId())) {
                        legsMatch = false;
                        break;
                    }
                }

                cabinClassMatch = cabinClass != null && watchedFlight.getGoStoredSearchConfig() != null && watchedFlight.getGoStoredSearchConfig().getCabinClass() != null && cabinClass == watchedFlight.getGoStoredSearchConfig().getCabinClass().mapFromStored();

            }
        }

        return legsMatch && cabinClassMatch;
    }

    /**
     * Before the loop, only the first incoming leg is checked for null and a null id. searchConfig
     * is dereferenced, so callers must pass a non-null one.
     */
    public boolean matchesLegs(GoStoredFlight watchedFlight, List<DetailedFlightLeg> legs, SearchConfig searchConfig) {
        boolean legsMatch = false;
        boolean cabinClassMatch = false;


        if (watchedFlight != null && watchedFlight.getFlightLegs() != null && watchedFlight.getFlightLegs().size() > 0 &&
                legs != null && legs.size() > 0 && legs.get(0) != null && legs.get(0).getId() != null) {

            legsMatch = watchedFlight.getFlightLegs().size() == legs.size();
            // With legsMatch in the loop condition, a count mismatch skips the loop entirely,
            // since legsMatch is already false.
            for (int i = 0; legsMatch && i < legs.size(); i++) {
                legsMatch = watchedFlight.getFlightLegs().get(i) != null && watchedFlight.getFlightLegs().get(i).getLegId() != null && watchedFlight.getFlightLegs().get(i).getLegId().equals(legs.get(i).getId());
                if (!legsMatch) {
                    break;
                }
            }

            cabinClassMatch = searchConfig.getCabinClass() != null && watchedFlight.getGoStoredSearchConfig() != null && watchedFlight.getGoStoredSearchConfig().getCabinClass() != null && searchConfig.getCabinClass() == watchedFlight.getGoStoredSearchConfig().getCabinClass().mapFromStored();

        }


        return legsMatch && cabinClassMatch;
    }

    /**
     * searchConfig must be non-null, because its cabin class is read before delegating.
     */
    public boolean matchesItineraryWithConfig(GoStoredFlight watchedFlight, ItineraryV3 itinerary, SearchConfig searchConfig) {
        return matchesItinerary(watchedFlight,itinerary,searchConfig.getCabinClass());
    }
}
