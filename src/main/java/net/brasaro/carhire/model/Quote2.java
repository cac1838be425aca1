/*
 * Represents one car hire quote as Jackson reads it from JSON. Each private field is bound to a
 * short wire key and exposed only through a getter. The extras arrive as a nested CarHireExtras
 * object and the partner reference as a string map; every other field is a scalar. Boxed types
 * mean any key missing from the JSON leaves its field null.
 */
package net.brasaro.carhire.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public class Quote2 {

    /**
     * Parsed as a nested object; that class's own unknown-key setting governs extra fields inside
     * it.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("adds")
    private CarHireExtras additions;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("booking_panel_option_guid")
    private String bookingPanelOptionGuid;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("dplnk")
    private String deeplinkUrl;

    /**
     * Pick-up and drop-off places are held as raw strings, with separate integer ids; nothing here
     * parses or validates them.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("do")
    private String dropOff;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("do_rn_id")
    private Integer dropOffRnId;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("fuel_pol")
    private String fuelPolicy;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("group")
    private String groupIdentifier;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("guid")
    private String guid;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("bags")
    private Integer numberOfBags;

    /**
     * Any JSON object with string values fits here, and its keys are kept as given; a nested
     * object or array as a value would not bind to String.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("partner_quote_reference")
    private Map<String, String> partnerQuoteReference;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("pu")
    private String pickUp;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("pu_rn_id")
    private Integer pickUpRnId;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("pickup_type")
    private String pickupType;

    /**
     * Price and score are Double, so decimal values are kept and a missing key yields null;
     * unboxing without a check throws.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("price")
    private Double price;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("prv_id")
    private String providerIdentifier;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("score")
    private Double score;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("sipp")
    private String sippCode;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("vndr")
    private String vendor;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("vndr_img_rounded")
    private String vendorImageRoundedUrl;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("vndr_img")
    private String vendorImageUrl;

    /**
     * Getters return the stored objects directly, so a caller that changes the returned extras or
     * map changes this quote.
     */
    public CarHireExtras getAdditions() {
        return additions;
    }

    public String getBookingPanelOptionGuid() {
        return bookingPanelOptionGuid;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getDropOff() {
        return dropOff;
    }

    public Integer getDropOffRnId() {
        return dropOffRnId;
    }

    public String getFuelPolicy() {
        return fuelPolicy;
    }

    public String getGroupIdentifier() {
        return groupIdentifier;
    }

    public String getGuid() {
        return guid;
    }

    public Integer getNumberOfBags() {
        return numberOfBags;
    }

    public Map<String, String> getPartnerQuoteReference() {
        return partnerQuoteReference;
    }

    public String getPickUp() {
        return pickUp;
    }

    public Integer getPickUpRnId() {
        return pickUpRnId;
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

    public Double getScore() {
        return score;
    }

    public String getSippCode() {
        return sippCode;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVendorImageRoundedUrl() {
        return vendorImageRoundedUrl;
    }

    public String getVendorImageUrl() {
        return vendorImageUrl;
    }
}
