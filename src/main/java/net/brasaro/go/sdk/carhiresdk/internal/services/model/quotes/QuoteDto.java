/*
 * Holds one quote as Jackson reads it from the service's JSON, each short wire key mapped to a
 * field by @JsonProperty and exposed through a plain getter. Every field is a boxed or reference
 * type, so a missing key leaves null.
 */
package net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * Unlike AdditionsDto, the class has no ignoreUnknown setting, so how extra keys are handled
 * depends on the ObjectMapper configuration.
 */
public class QuoteDto {
    @JsonProperty("score")
    private Double score;

    @JsonProperty("price")
    private Double price;

    @JsonProperty("prv_id")
    private String providerIdentifier;

    @JsonProperty("group")
    private String groupIdentifier;

    @JsonProperty("sipp")
    private String sippCode;

    @JsonProperty("vndr")
    private String vendor;

    /**
     * The nested extras object, read through AdditionsDto's own mappings; null when the quote has
     * no "adds" key.
     */
    @JsonProperty("adds")
    private AdditionsDto additions;

    @JsonProperty("pu")
    private String pickUp;

    @JsonProperty("pu_rn_id")
    private Integer pickUpRnId;

    @JsonProperty("do")
    private String dropOff;

    @JsonProperty("do_rn_id")
    private Integer dropOffRnId;

    @JsonProperty("vndr_img")
    private String vendorImageUrl;

    @JsonProperty("vndr_img_rounded")
    private String vendorImageRoundedUrl;

    /**
     * An arbitrary string-to-string map taken as it stands from the JSON object under this key.
     */
    @JsonProperty("partner_quote_reference")
    private Map<String, String> partnerQuoteReference;

    @JsonProperty("dplnk")
    private String deeplinkUrl;

    @JsonProperty("pickup_type")
    private String pickupType;

    @JsonProperty(value = "bags", required = false)
    private Integer numberOfBags;

    @JsonProperty("fuel_pol")
    private String fuelPolicy;

    /**
     * Getters return stored values with no conversion or defaults. Callers that unbox score, price
     * or bags must handle null first.
     */
    public AdditionsDto getAdditions() {
        return additions;
    }

    public Integer getNumberOfBags() {
        return numberOfBags;
    }

    public String getDropOff() {
        return dropOff;
    }

    public Integer getDropOffRnId() {
        return dropOffRnId;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getFuelPolicy() {
        return fuelPolicy;
    }

    public String getGroupIdentifier() {
        return groupIdentifier;
    }

    public String getPickupType() {
        return pickupType;
    }

    public Double getPrice() {
        return price;
    }

    public String getProviderIdentifier() {
        return providerIdentifier;
    }

    public String getPickUp() {
        return pickUp;
    }

    public Integer getPickUpRnId() {
        return pickUpRnId;
    }

    public Double getScore() {
        return score;
    }

    public String getSippCode() {
        return sippCode;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVendorImageUrl() {
        return vendorImageUrl;
    }

    public String getVendorImageRoundedUrl() {
        return vendorImageRoundedUrl;
    }

    public Map<String, String> getPartnerQuoteReference() {
        return partnerQuoteReference;
    }
}
