/*
 * Jackson reads one traveller type entry and ignores unknown keys.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.reviews;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Share of a hotel's reviews written by one kind of traveller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GuestTypeDto {

    @JsonProperty("traveller_type")
    private String travellerType;

    /**
     * Kept as text, not a number, so it has to be parsed before any arithmetic; an absent value
     * stays null.
     */
    @JsonProperty("percentage")
    private String percentage;

    public String getTravellerType() {
        return travellerType;
    }

    public String getPercentage() {
        return percentage;
    }
}
