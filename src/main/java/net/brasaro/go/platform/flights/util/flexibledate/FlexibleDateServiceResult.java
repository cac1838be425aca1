package net.brasaro.go.platform.flights.util.flexibledate;

import java.util.Date;
import java.util.Map;

/**
 * This is the result from the {@link FlexibleDateService} call
 */
public class FlexibleDateServiceResult {
    /**
     * Both maps are set by FlexibleDateServiceImpl before the statistics are computed, and stay
     * null only on a result not produced by it.
     */
    private Map<Date, FlexiblePrice> departurePrices;
    private Map<Date, FlexiblePrice> returnPrices;

    /**
     * The min, max and average fields are taken over per-day minimum prices, not over individual
     * quotes. Each stays 0 when its map is empty.
     */
    private double departureMinPrice;
    private double returnMinPrice;
    private double departureMaxPrice;
    private double returnMaxPrice;
    private double departureAveragePrice;
    private double returnAvergePrice;

    /**
     * Gets the prices on a per date basis, keyed by departure date. May be null.
     *
     * @return The prices
     */
    public Map<Date, FlexiblePrice> getDeparturePrices() {
        return departurePrices;
    }

    void setDeparturePrices(Map<Date, FlexiblePrice> departurePrices) {
        this.departurePrices = departurePrices;
    }

    /**
     * Gets the prices on a per date basis, keyed by return date. May be null.
     *
     * @return The prices
     */
    public Map<Date, FlexiblePrice> getReturnPrices() {
        return returnPrices;
    }

    void setReturnPrices(Map<Date, FlexiblePrice> returnPrices) {
        this.returnPrices = returnPrices;
    }

    /**
     * Gets the lower price seen in the departure prices in this result
     *
     * @return the lower departure price
     */
    public double getDepartureMinPrice() {
        // This is 0 when there are no departure prices.
        return departureMinPrice;
    }

    void setDepartureMinPrice(double departureMinPrice) {
        this.departureMinPrice = departureMinPrice;
    }

    /**
     * Gets the lower price seen in the return prices in this result
     *
     * @return the lower return price
     */
    public double getReturnMinPrice() {
        return returnMinPrice;
    }

    void setReturnMinPrice(double returnMinPrice) {
        this.returnMinPrice = returnMinPrice;
    }

    /**
     * Gets the higher price seen in the departure prices in this result
     *
     * @return the higher departure price
     */
    double getDepartureMaxPrice() {
        return departureMaxPrice;
    }

    void setDepartureMaxPrice(double departureMaxPrice) {
        this.departureMaxPrice = departureMaxPrice;
    }

    /**
     * Gets the higher price seen in the return prices in this result
     *
     * @return the higher return price
     */
    double getReturnMaxPrice() {
        return returnMaxPrice;
    }

    void setReturnMaxPrice(double returnMaxPrice) {
        this.returnMaxPrice = returnMaxPrice;
    }

    void setDepartureAveragePrice(double departureAveragePrice) {
        this.departureAveragePrice = departureAveragePrice;
    }

    void setReturnAvergePrice(double returnAvergePrice) {
        this.returnAvergePrice = returnAvergePrice;
    }
}
