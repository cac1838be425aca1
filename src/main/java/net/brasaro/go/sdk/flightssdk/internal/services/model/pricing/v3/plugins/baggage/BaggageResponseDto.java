/*
 * Plugin subtype that PluginBaseDto selects by its baggage type name; it maps string keys to
 * per-leg baggage data.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.baggage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.PluginBaseDto;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaggageResponseDto extends PluginBaseDto {

    /**
     * Starts empty, so a response without itineraries yields an empty map.
     */
    private Map<String, BaggageForLegDto> itineraries = new HashMap<>();

    public Map<String, BaggageForLegDto> getItineraries() {
        return itineraries;
    }

    public void setItineraries(Map<String, BaggageForLegDto> itineraries) {
        this.itineraries = itineraries;
    }
}
