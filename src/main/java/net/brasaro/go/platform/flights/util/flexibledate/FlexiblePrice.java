/*
 * Holds the cheapest prices found for one date, split into scheduled and non-scheduled kinds. The
 * boxed Doubles stay null until a price of that kind is recorded, while minimumPrice and
 * isScheduled track the overall lowest and which kind it came from.
 */
package net.brasaro.go.platform.flights.util.flexibledate;

import java.util.Date;

/**
 * Flexible Date Prices
 */
public class FlexiblePrice {
    private Date date;
    private boolean isScheduled;
    /**
     * Null means no price of this kind has been recorded; the service checks for null before using
     * it.
     */
    private Double minimumScheduledPrice;
    private Double minimumNonScheduledPrice;
    private double minimumPrice;

    boolean isScheduled() {
        return isScheduled;
    }

    void setIsScheduled(boolean isScheduled) {
        this.isScheduled = isScheduled;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    Double getMinimumScheduledPrice() {
        return minimumScheduledPrice;
    }

    void setMinimumScheduledPrice(Double price) {
        minimumScheduledPrice = price;
    }

    Double getMinimumNonScheduledPrice() {
        return minimumNonScheduledPrice;
    }

    void setMinimumNonScheduledPrice(Double price) {
        minimumNonScheduledPrice = price;
    }

    /**
     * The minimum price from the two prices provided.
     *
     * @return The minimum price
     */
    public double getMinimumPrice() {
        return minimumPrice;
    }

    void setMinimumPrice(double price) {
        minimumPrice = price;
    }
}
