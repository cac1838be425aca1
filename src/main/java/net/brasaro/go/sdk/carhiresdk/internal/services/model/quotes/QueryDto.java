/*
 * Carries the search echoed in a car-hire quotes answer, filled by Jackson from the JSON names in
 * the annotations and read only through getters; names it does not declare are skipped, and with
 * no setters the values stay as parsed.
 */
package net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The search a quotes answer belongs to, as the service echoes it back; dates are in the
 * service's date format.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryDto {

    /**
     * Integer, so an answer without driver_age leaves null rather than 0.
     */
    @JsonProperty("driver_age")
    private Integer driversAge;

    @JsonProperty("currency")
    private String currency;

    @JsonProperty("channel")
    private String channel;

    /**
     * Kept as raw text; turning it into a date is up to the reader.
     */
    @JsonProperty("dropoff_date")
    private String dropOffDate;

    @JsonProperty("language")
    private String language;

    @JsonProperty("pickup_date")
    private String pickUpDate;

    @JsonProperty("country")
    private String country;

    public Integer getDriversAge() {
        return driversAge;
    }

    public String getCurrency() {
        return currency;
    }

    public String getChannel() {
        return channel;
    }

    public String getDropOffDate() {
        return dropOffDate;
    }

    public String getLanguage() {
        return language;
    }

    public String getPickUpDate() {
        return pickUpDate;
    }

    public String getCountry() {
        return country;
    }
}
