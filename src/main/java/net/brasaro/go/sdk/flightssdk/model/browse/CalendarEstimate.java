/*
 * Immutable price estimate for one calendar date, holding the price and its currency, its
 * PriceCategory and whether the fare is direct.
 */
package net.brasaro.go.sdk.flightssdk.model.browse;

import java.util.Date;

public class CalendarEstimate {
    private final Date date;
    private final String currency;
    private final double price;
    /**
     * The category has its own currency field; the two are set separately and nothing here checks
     * that they match.
     */
    private final PriceCategory priceCategory;
    private final boolean isDirect;

    public CalendarEstimate(Date date, String currency, double price, PriceCategory priceCategory, boolean isDirect) {
        this.date = date;
        this.currency = currency;
        this.price = price;
        this.priceCategory = priceCategory;
        this.isDirect = isDirect;
    }

    public String getCurrency() {
        return currency;
    }

    public Date getDate() {
        return date;
    }

    public double getPrice() {
        return price;
    }

    public PriceCategory getPriceCategory() {
        return priceCategory;
    }

    public boolean isDirect() {
        return isDirect;
    }
}
