package net.brasaro.go.dayview.model.sortfilter;

import java.util.Collection;

import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;

/**
 * A summary of one prices result for the filter UI. It holds completeness, trip type, three price
 * figures, stop counts and two airline/airport collections. There are no setters, so the values
 * are fixed once built.
 */
public class ItineraryState {

    private boolean complete;
    private TripType tripType;
    private Double minPrice;
    private Double maxPrice;
    private Double averagePrice;
    private Integer minStops;
    private Integer maxStops;
    private Collection<AirlinesAndAirportsModel> legs;
    private Collection<AirlinesAndAirportsModel> otherAirlines;

    /**
     * maxStops comes before minStops in the parameter list. Swapping the arguments at a call site
     * swaps what the two getters return.
     */
    public ItineraryState(
            boolean complete,
            TripType tripType,
            Double minPrice,
            Double maxPrice,
            Double averagePrice,
            Integer maxStops,
            Integer minStops,
            Collection<AirlinesAndAirportsModel> legs,
            Collection<AirlinesAndAirportsModel> otherAirlines) {
        this.complete = complete;
        this.tripType = tripType;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.averagePrice = averagePrice;
        this.minStops = minStops;
        this.maxStops = maxStops;
        this.legs = legs;
        this.otherAirlines = otherAirlines;
    }

    public Collection<AirlinesAndAirportsModel> getLegs() {
        return legs;
    }

    public Collection<AirlinesAndAirportsModel> getOtherAirlines() {
        return otherAirlines;
    }

    public Integer getMinStops() {
        return minStops;
    }

    public Integer getMaxStops() {
        return maxStops;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public Double getAveragePrice() {
        return averagePrice;
    }

    public TripType getTripType() {
        return tripType;
    }

    public boolean isComplete() {
        return complete;
    }
}
