package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One itinerary of a v3 pricing response: its legs by id and the ways to book it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItineraryDto {
    private String id;
    private List<String> leg_ids;
    private List<PricingOptionDto> pricing_options;

    public String getId() {
        return id;
    }

    public List<String> getLeg_ids() {
        return leg_ids;
    }

    public List<PricingOptionDto> getPricing_options() {
        return pricing_options;
    }
}
