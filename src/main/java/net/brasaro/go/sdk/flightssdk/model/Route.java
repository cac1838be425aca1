package net.brasaro.go.sdk.flightssdk.model;

import java.util.List;

/**
 * A browse route between two places with the estimated quotes found for it. minPrice is null until
 * a quote is attached; the browse converter keeps it at the lowest quote price.
 */
public class Route {

    private Place origin;
    private Place destination;
    private Double minPrice;
    private List<EstimatedQuote> quotes;

    public Place getOrigin() {
        return origin;
    }

    public void setOrigin(Place origin) {
        this.origin = origin;
    }

    public Place getDestination() {
        return destination;
    }

    public void setDestination(Place destination) {
        this.destination = destination;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public List<EstimatedQuote> getQuotes() {
        return quotes;
    }

    public void setQuotes(List<EstimatedQuote> quotes) {
        this.quotes = quotes;
    }
}
