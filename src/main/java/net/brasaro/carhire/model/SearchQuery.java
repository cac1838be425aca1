/*
 * Echoes the parameters of a car hire search as Jackson reads them from JSON, with each field
 * bound to a short wire key and read through a getter.
 */
package net.brasaro.carhire.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SearchQuery {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("chnl")
    private String channel;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("ucy")
    private String country;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("ccy")
    private String currency;

    /**
     * Boxed, so a missing age stays null rather than becoming zero.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("age")
    private Integer driversAge;

    /**
     * Dates are kept as raw strings, so any parsing or format check is left to the caller.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("do_dt")
    private String dropOffDate;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("lang")
    private String language;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("pu_dt")
    private String pickUpDate;

    public String getChannel() {
        return channel;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getDriversAge() {
        return driversAge;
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
}
