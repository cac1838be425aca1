/*
 * Jackson binding of one provider entry of a quotes answer; unknown keys are ignored.
 * CarHireClient reads in_progress from these entries to decide whether to keep polling.
 */
package net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A car hire provider that quotes point at by id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProviderDto {

    @JsonProperty("fb_enabled")
    private Boolean facilitatedBookingEnabled;

    /**
     * The poll loop treats only Boolean.TRUE as in progress; a missing key leaves null, which
     * counts as done.
     */
    @JsonProperty("in_progress")
    private Boolean inProgress;

    @JsonProperty("logo")
    private String logoUrl;

    @JsonProperty("optimised_for_mobile")
    private Boolean optimisedForMobile;

    @JsonProperty("provider_name")
    private String providerName;

    /**
     * required = false is Jackson's default, so a missing rating or reviews key just leaves null,
     * as with the other fields.
     */
    @JsonProperty(value = "rating", required = false)
    private Double rating;

    @JsonProperty(value = "reviews", required = false)
    private Integer numberOfReviews;

    public Boolean isFacilitatedBookingEnabled() {
        return facilitatedBookingEnabled;
    }

    /**
     * Returned boxed; compare with Boolean.TRUE.equals, as isComplete does, rather than unboxing.
     */
    public Boolean isInProgress() {
        return inProgress;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public Boolean isOptimisedForMobile() {
        return optimisedForMobile;
    }

    public String getProviderName() {
        return providerName;
    }

    public Double getRating() {
        return rating;
    }

    public Integer getNumberOfReviews() {
        return numberOfReviews;
    }
}
