/*
 * Jackson model of a single price alert record. It holds the nested AlertInfo search and the
 * AlertUserInfo market, whether the subscription is active, the first, last and latest-difference
 * prices, a last-checked text, a deep link, and channel and campaign labels. Jackson reads and
 * writes the private fields directly under their PascalCase keys, because getter and setter
 * detection is turned off; the accessors exist for application code. Unknown keys are skipped on
 * reading and null fields are left out on writing.
 */
package net.brasaro.go.platform.flights.datahandler.pricealerts.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * ignoreUnknown lets extra keys in the JSON arrive without failing deserialization; field
 * visibility ANY is what makes the private fields bindable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@Keep
public class Alert {

    @JsonProperty("AlertInfo")
    private AlertInfo AlertInfo;
    @JsonProperty("AlertUserInfo")
    private AlertUserInfo AlertUserInfo;
    /**
     * All fields use boxed types, so a key missing from the JSON leaves the field null. Unboxing
     * such a field to boolean or double in calling code then throws NullPointerException.
     */
    @JsonProperty("SubscriptionActive")
    private Boolean SubscriptionActive;
    @JsonProperty("FirstPrice")
    private Double FirstPrice;
    @JsonProperty("LastPrice")
    private Double LastPrice;
    /**
     * Taken as delivered; nothing in this class derives it from FirstPrice or LastPrice.
     */
    @JsonProperty("LatestPriceDifference")
    private Double LatestPriceDifference;
    /**
     * Kept as raw text; no date parsing happens in this class.
     */
    @JsonProperty("LastChecked")
    private String LastChecked;
    @JsonProperty("DeeplinkUrl")
    private String DeeplinkUrl;
    @JsonProperty("Channel")
    private String Channel;
    @JsonProperty("Campaign")
    private String Campaign;

    /**
     * Jackson needs this no-argument constructor to create the instance before filling its fields.
     */
    public Alert() {
    }

    public AlertInfo getAlertInfo() {
        return AlertInfo;
    }

    public AlertUserInfo getAlertUserInfo() {
        return AlertUserInfo;
    }

    public String getCampaign() {
        return Campaign;
    }

    public String getChannel() {
        return Channel;
    }

    public String getDeeplinkUrl() {
        return DeeplinkUrl;
    }

    public Double getFirstPrice() {
        return FirstPrice;
    }

    public String getLastChecked() {
        return LastChecked;
    }

    public Double getLastPrice() {
        return LastPrice;
    }

    public Double getLatestPriceDifference() {
        return LatestPriceDifference;
    }

    public Boolean getSubscriptionActive() {
        return SubscriptionActive;
    }

    public void setAlertInfo(AlertInfo AlertInfo) {
        this.AlertInfo = AlertInfo;
    }

    public void setAlertUserInfo(AlertUserInfo AlertUserInfo) {
        this.AlertUserInfo = AlertUserInfo;
    }

    public void setCampaign(String Campaign) {
        this.Campaign = Campaign;
    }

    public void setChannel(String Channel) {
        this.Channel = Channel;
    }

    public void setDeeplinkUrl(String DeeplinkUrl) {
        this.DeeplinkUrl = DeeplinkUrl;
    }

    public void setFirstPrice(Double FirstPrice) {
        this.FirstPrice = FirstPrice;
    }

    public void setLastChecked(String LastChecked) {
        this.LastChecked = LastChecked;
    }

    public void setLastPrice(Double LastPrice) {
        this.LastPrice = LastPrice;
    }

    public void setLatestPriceDifference(Double LatestPriceDifference) {
        this.LatestPriceDifference = LatestPriceDifference;
    }

    public void setSubscriptionActive(Boolean SubscriptionActive) {
        this.SubscriptionActive = SubscriptionActive;
    }

    @Override
    public String toString() {
        return "Alert{" +
            "AlertInfo=" + AlertInfo +
            ", AlertUserInfo=" + AlertUserInfo +
            ", SubscriptionActive=" + SubscriptionActive +
            ", FirstPrice=" + FirstPrice +
            ", LastPrice=" + LastPrice +
            ", LastChecked='" + LastChecked + '\'' +
            ", DeeplinkUrl='" + DeeplinkUrl + '\'' +
            ", Channel='" + Channel + '\'' +
            ", Campaign='" + Campaign + '\'' +
            '}';
    }
}
