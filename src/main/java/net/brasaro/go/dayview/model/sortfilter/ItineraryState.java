package net.brasaro.go.dayview.model.sortfilter;

import java.util.Collection;

import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;

/**
 * A summary of one prices result for the filter UI. It holds completeness, trip type, the cheapest
 * direct, one-stop and two-or-more-stop prices, the shortest and longest leg durations, and the
 * airlines and airports. There are no setters, so the values are fixed once built.
 */
public class ItineraryState {

    private boolean complete;
    private TripType tripType;
    private Double directPrice;
    private Double oneStopPrice;
    private Double twoOrMoreStopsPrice;
    private Integer maxDuration;
    private Integer minDuration;
    private Collection<AirlinesAndAirportsModel> airlines;
    private Collection<AirlinesAndAirportsModel> airports;

    public ItineraryState(
            boolean complete,
            TripType tripType,
            Double directPrice,
            Double oneStopPrice,
            Double twoOrMoreStopsPrice,
            Integer minDuration,
            Integer maxDuration,
            Collection<AirlinesAndAirportsModel> airlines,
            Collection<AirlinesAndAirportsModel> airports) {
        this.complete = complete;
        this.tripType = tripType;
        this.directPrice = directPrice;
        this.oneStopPrice = oneStopPrice;
        this.twoOrMoreStopsPrice = twoOrMoreStopsPrice;
        this.maxDuration = maxDuration;
        this.minDuration = minDuration;
        this.airlines = airlines;
        this.airports = airports;
    }

    public Collection<AirlinesAndAirportsModel> getAirlines() {
        return airlines;
    }

    public Collection<AirlinesAndAirportsModel> getAirports() {
        return airports;
    }

    public Integer getMaxDuration() {
        return maxDuration;
    }

    public Integer getMinDuration() {
        return minDuration;
    }

    public Double getDirectPrice() {
        return directPrice;
    }

    public Double getOneStopPrice() {
        return oneStopPrice;
    }

    public Double getTwoOrMoreStopsPrice() {
        return twoOrMoreStopsPrice;
    }

    public TripType getTripType() {
        return tripType;
    }

    public boolean isComplete() {
        return complete;
    }
}
