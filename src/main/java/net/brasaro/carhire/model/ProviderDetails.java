/*
 * Describes one car hire provider as Jackson reads it from JSON. Each private field is bound to a
 * wire key and read back through a getter. Boxed types keep missing keys as null.
 */
package net.brasaro.carhire.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * No unknown-key handling is declared, so with Jackson's defaults any key not listed here causes
 * deserialisation to fail.
 */
public class ProviderDetails {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("facilitated_booking_enabled")
    private Boolean facilitatedBookingEnabled;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("in_progress")
    private Boolean inProgress;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("optimised_for_mobile")
    private Boolean optimisedForMobile;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("logo")
    private String logoUrl;

    /**
     * Holds a count of reviews, read from the key reviews, not the reviews themselves.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("reviews")
    private Integer numberOfReviews;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("provider_name")
    private String providerName;

    /**
     * A Double, so fractional ratings are kept; null when the key is absent.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("rating")
    private Double rating;

    public String getLogoUrl() {
        return logoUrl;
    }

    public Integer getNumberOfReviews() {
        return numberOfReviews;
    }

    public String getProviderName() {
        return providerName;
    }

    public Double getRating() {
        return rating;
    }

    public Boolean getFacilitatedBookingEnabled() {
        return facilitatedBookingEnabled;
    }

    public Boolean getInProgress() {
        return inProgress;
    }

    public Boolean getOptimisedForMobile() {
        return optimisedForMobile;
    }
}
