package net.brasaro.go.sdk.flightssdk.model;

import java.util.List;

/**
 * A browse calendar day with the estimated quotes found for it. minPrice is null until a quote is
 * attached; the browse converter keeps it at the lowest quote price.
 */
public class Calendar {

    private SkyDate date;
    private Double minPrice;
    private List<EstimatedQuote> quotes;

    public SkyDate getDate() {
        return date;
    }

    public void setDate(SkyDate date) {
        this.date = date;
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
