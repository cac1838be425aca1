/*
 * Holds the quote extras block of the service's JSON as Jackson reads it, mapping each short wire
 * key onto a field through @JsonProperty.
 */
package net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys are skipped instead of failing the parse, so extra fields sent by the service do
 * not stop reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdditionsDto {

    /**
     * All fields use boxed types, so a key missing from the JSON leaves null instead of false or
     * 0; callers must check before unboxing.
     */
    @JsonProperty("free_bkdn_asst")
    private Boolean freeBreakdownAssist;

    @JsonProperty("free_cancel")
    private Boolean freeCancellation;

    @JsonProperty("free_coll_wvr")
    private Boolean freeCollisionDamageWaiver;

    @JsonProperty("theft_protection")
    private Boolean theftProtection;

    @JsonProperty("third_party_cover")
    private Boolean thirdPartyCover;

    @JsonProperty(value = "add_drvrs", required = false)
    private Integer additionalDrivers;

    @JsonProperty(value = "excess_insr", required = false)
    private Float excessInsurance;

    @JsonProperty(value = "unlim_mlg", required = false)
    private Boolean unlimitedMileage;

    @JsonProperty(value = "yng_drv_srch", required = false)
    private Boolean youngDriverSurcharge;

    @JsonProperty(value = "one_way_srch", required = false)
    private Boolean oneWaySurcharge;

    /**
     * Getters return the boxed value unchanged, null included; the mix of is and get prefixes
     * makes no difference in behaviour.
     */
    public Boolean isFreeCancellation() {
        return freeCancellation;
    }

    public Boolean isFreeCollisionDamageWaiver() {
        return freeCollisionDamageWaiver;
    }

    public Boolean isTheftProtection() {
        return theftProtection;
    }

    public Boolean isThirdPartyCover() {
        return thirdPartyCover;
    }

    public Boolean getUnlimitedMileage() {
        return unlimitedMileage;
    }

    public Integer getAdditionalDrivers() {
        return additionalDrivers;
    }

    public Float getExcessInsurance() {
        return excessInsurance;
    }

    public Boolean isFreeBreakdownAssist() {
        return freeBreakdownAssist;
    }

    public Boolean getYoungDriverSurcharge() {
        return youngDriverSurcharge;
    }

    public Boolean getOneWaySurcharge() {
        return oneWaySurcharge;
    }
}
