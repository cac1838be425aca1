/*
 * Holds two lists of allowances for a leg, one for checked bags and one for carry-on bags.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.baggage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaggageInfoDto {

    /**
     * Both lists start empty, so a missing key reads as no allowances rather than null; a JSON
     * null or a setter call can still replace either list with null.
     */
    private List<BaggageDto> checked = new ArrayList<BaggageDto>();
    private List<BaggageDto> carry_on = new ArrayList<BaggageDto>();

    public List<BaggageDto> getChecked() {
        return checked;
    }

    public void setChecked(List<BaggageDto> checked) {
        this.checked = checked;
    }

    public List<BaggageDto> getCarry_on() {
        return carry_on;
    }

    public void setCarry_on(List<BaggageDto> carry_on) {
        this.carry_on = carry_on;
    }
}
