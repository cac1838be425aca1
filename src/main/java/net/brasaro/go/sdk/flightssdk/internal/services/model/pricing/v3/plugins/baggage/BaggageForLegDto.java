/*
 * Maps a string key per leg to that leg's baggage info; the map starts empty, so JSON without
 * "legs" leaves an empty map rather than null.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.baggage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaggageForLegDto {

    private Map<String, BaggageInfoDto> legs = new HashMap<String, BaggageInfoDto>();

    public Map<String, BaggageInfoDto> getLegs() {
        return legs;
    }

    public void setLegs(Map<String, BaggageInfoDto> legs) {
        this.legs = legs;
    }
}
