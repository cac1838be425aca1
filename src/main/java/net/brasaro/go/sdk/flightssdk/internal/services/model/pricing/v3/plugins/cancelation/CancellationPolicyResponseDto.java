/*
 * Carries the cancellation plugin's payload: a map from pricing item key to that item's change and
 * cancellation policy, read by Jackson, which skips unknown properties.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.cancelation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.PluginBaseDto;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CancellationPolicyResponseDto extends PluginBaseDto {
    /**
     * Starts empty, so a response without this property yields an empty map; an explicit JSON null
     * replaces it with null through the setter.
     */
    private Map<String, BookingItemPolicyDto> pricing_items = new HashMap<>();

    public Map<String, BookingItemPolicyDto> getPricing_items() {
        return pricing_items;
    }

    public void setPricing_items(Map<String, BookingItemPolicyDto> pricing_items) {
        this.pricing_items = pricing_items;
    }
}
