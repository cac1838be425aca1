package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A price of a v3 pricing response. last_updated is a UTC timestamp without zone
 * (yyyy-MM-dd'T'HH:mm:ss); the amount stays null when the service sends none.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceDto {
    private Double amount;
    private String update_status;
    private String last_updated;
    private int quote_age;

    public Double getAmount() {
        return amount;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public String getLast_updated() {
        return last_updated;
    }

    public int getQuote_age() {
        return quote_age;
    }
}
