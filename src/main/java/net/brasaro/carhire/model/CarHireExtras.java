/*
 * Holds the extras attached to a car hire quote. Jackson reads them from JSON into private fields,
 * and only getters expose them. The fields are boxed, so an absent key stays null, which lets
 * callers tell an unreported extra from one reported as false or zero.
 */
package net.brasaro.carhire.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys are skipped here rather than raising an error, so extra fields in the payload do
 * not stop the enclosing quote from parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CarHireExtras {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("add_drvrs")
    private Integer additionalDrivers;

    /**
     * Single precision, unlike the Double price fields elsewhere, so large or finely divided
     * amounts may lose digits.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("excess_insr")
    private Float excessInsurance;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("one_way_srch")
    private Boolean oneWaySurcharge;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("unlim_mlg")
    private Boolean unlimitedMileage;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("yng_drv_srch")
    private Boolean youngDriverSurcharge;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("free_bkdn_asst")
    private Boolean freeBreakdownAssist;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("free_cancel")
    private Boolean freeCancellation;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("free_coll_wvr")
    private Boolean freeCollisionDamageWaiver;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("theft_protection")
    private Boolean theftProtection;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("third_party_cover")
    private Boolean thirdPartyCover;

    public Integer getAdditionalDrivers() {
        return additionalDrivers;
    }

    /**
     * Null means the key was absent or null in the JSON; a caller that unboxes it directly gets a
     * NullPointerException.
     */
    public Float getExcessInsurance() {
        return excessInsurance;
    }

    public Boolean getOneWaySurcharge() {
        return oneWaySurcharge;
    }

    public Boolean getUnlimitedMileage() {
        return unlimitedMileage;
    }

    public Boolean getYoungDriverSurcharge() {
        return youngDriverSurcharge;
    }

    public Boolean getFreeBreakdownAssist() {
        return freeBreakdownAssist;
    }

    public Boolean getFreeCancellation() {
        return freeCancellation;
    }

    public Boolean getFreeCollisionDamageWaiver() {
        return freeCollisionDamageWaiver;
    }

    public Boolean getTheftProtection() {
        return theftProtection;
    }

    public Boolean getThirdPartyCover() {
        return thirdPartyCover;
    }
}
