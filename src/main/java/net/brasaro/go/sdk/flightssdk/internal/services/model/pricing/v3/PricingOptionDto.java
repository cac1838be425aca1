package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One way to book an itinerary: the agents selling it, its total price and the booking items it is
 * made of.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PricingOptionDto {
    private List<String> agent_ids;
    private PriceDto price;
    private List<ItemDto> items;

    public List<String> getAgent_ids() {
        return agent_ids;
    }

    public PriceDto getPrice() {
        return price;
    }

    public List<ItemDto> getItems() {
        return items;
    }
}
