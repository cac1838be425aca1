/*
 * Holds the texts, images and contact details of the page shown after a booking, each a plain
 * string as Jackson reads it. Nothing here formats or checks them, and image fields hold whatever
 * string the JSON sends. Any missing key leaves its field null, so a screen built from this must
 * cope with gaps, such as a voucher code label without a code.
 */
package net.brasaro.app.data.rails.dbooking.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The page shown when the booking ends.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsOrderBookingEndingPageDto {
    @JsonProperty("background_img")
    private String backgroundImg;
    @JsonProperty("partner_logo_url")
    private String partnerLogoUrl;
    @JsonProperty("result_title")
    private String resultTitle;
    @JsonProperty("result_brief")
    private String resultBrief;
    /**
     * Label and code come under separate keys, so either one may be present without the other.
     */
    @JsonProperty("voucher_code_label")
    private String voucherCodeLabel;
    @JsonProperty("voucher_code")
    private String voucherCode;
    @JsonProperty("result_desc")
    private String resultDesc;
    /**
     * Raw strings; nothing here checks the phone number or email format.
     */
    @JsonProperty("customer_service_telephone")
    private String customerServiceTelephone;
    @JsonProperty("customer_service_email")
    private String customerServiceEmail;
    @JsonProperty("return_button_title")
    private String returnButtonTitle;

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getPartnerLogoUrl() {
        return partnerLogoUrl;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public String getResultBrief() {
        return resultBrief;
    }

    public String getVoucherCodeLabel() {
        return voucherCodeLabel;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getCustomerServiceTelephone() {
        return customerServiceTelephone;
    }

    public String getCustomerServiceEmail() {
        return customerServiceEmail;
    }

    public String getReturnButtonTitle() {
        return returnButtonTitle;
    }
}
