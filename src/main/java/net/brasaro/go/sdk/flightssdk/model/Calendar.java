package net.brasaro.go.sdk.flightssdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One date of a browse by dates result: its quotes and their lowest price (written from the browse
 * client's model converter and the widget's data handler).
 */
public class Calendar {
    private SkyDate date;
    private Double minPrice;
    private List<EstimatedQuote> quotes = new ArrayList<>();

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
