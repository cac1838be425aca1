/*
 * Carries a fixed set of facts about a set of itineraries. These are whether the search completed,
 * the trip type, the lowest price for direct, one-stop and two-or-more-stop routes, a duration
 * range, and the airlines and airports found. Every value is set once in the constructor and only
 * read back through getters.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.Collection;

import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.go.platform.flights.parameter.TripType;

public class ItineraryStateForFilter {

    private boolean completed;
    private TripType tripType;

    /**
     * Boxed types, so a minimum or duration can be null where it was passed as null.
     */
    private Double minPriceForDirect;
    private Double minPriceForOneStop;
    private Double minPriceForTwoOrMoreStop;

    private Integer maxDuration;
    private Integer minDuration;

    /**
     * Stored by reference, so later changes the caller makes to these collections show through the
     * getters.
     */
    private Collection<AirlinesAndAirportsModel> foundAirlines;
    private Collection<AirlinesAndAirportsModel> foundAirports;

    /**
     * Parameter order is minDuration then maxDuration, the reverse of the field declarations;
     * swapping them at a call site would still compile.
     */
    public ItineraryStateForFilter(boolean completed,
                                   TripType tripType,
                                   Double minPriceForDirect,
                                   Double minPriceForOneStop,
                                   Double minPriceForTwoOrMoreStop,
                                   Integer minDuration, Integer maxDuration,
                                   Collection<AirlinesAndAirportsModel> foundAirlines,
                                   Collection<AirlinesAndAirportsModel> foundAirports) {
        this.completed = completed;
        this.tripType = tripType;

        this.minPriceForDirect = minPriceForDirect;
        this.minPriceForOneStop = minPriceForOneStop;
        this.minPriceForTwoOrMoreStop = minPriceForTwoOrMoreStop;

        this.maxDuration = maxDuration;
        this.minDuration = minDuration;

        this.foundAirlines = foundAirlines;
        this.foundAirports = foundAirports;
    }

    public Integer getMaxDuration() {
        return maxDuration;
    }

    public Integer getMinDuration() {
        return minDuration;
    }

    public Double getMinPriceForOneStop() {
        return minPriceForOneStop;
    }

    public Double getMinPriceForTwoOrMoreStop() {
        return minPriceForTwoOrMoreStop;
    }

    public Collection<AirlinesAndAirportsModel> getFoundAirlines() {
        return foundAirlines;
    }

    public Collection<AirlinesAndAirportsModel> getFoundAirports() {
        return foundAirports;
    }

    public Double getMinPriceForDirect() {
        return minPriceForDirect;
    }

    public boolean isCompleted() {
        return completed;
    }

    public TripType getTripType() {
        return tripType;
    }
}
