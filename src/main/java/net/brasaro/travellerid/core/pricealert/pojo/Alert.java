/*
 * Models a price alert as exchanged in JSON: route details, user market, subscription flag, price
 * figures, and link and campaign tags. Jackson reads and writes the fields directly and ignores
 * the getters and setters. It skips unknown incoming properties and leaves out null fields on
 * output, which is why every field has a wrapper type. @Keep keeps Android code shrinking from
 * removing or renaming the class.
 */
package net.brasaro.travellerid.core.pricealert.pojo;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@Keep
public class Alert {

    @JsonProperty("AlertInfo")
    private AlertInfo AlertInfo;
    @JsonProperty("AlertUserInfo")
    private AlertUserInfo AlertUserInfo;
    /**
     * Boolean rather than boolean, so an unset flag stays null and is left out of the output
     * instead of being sent as false.
     */
    @JsonProperty("SubscriptionActive")
    private Boolean SubscriptionActive;
    /**
     * The price figures are Double so that a missing value stays null instead of turning into 0.0.
     */
    @JsonProperty("FirstPrice")
    private Double FirstPrice;
    @JsonProperty("LatestPriceDifference")
    private Double LatestPriceDifference;
    @JsonProperty("LastPrice")
    private Double LastPrice;
    /**
     * Kept as the raw string from the JSON; no date parsing happens in this class.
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
     * These accessors serve Java callers only; with getter and setter detection off, Jackson never
     * calls them.
     */
    public AlertInfo getAlertInfo() {
        return this.AlertInfo;
    }

    public void setAlertInfo(AlertInfo alertInfo) {
        this.AlertInfo = alertInfo;
    }

    public AlertUserInfo getAlertUserInfo() {
        return this.AlertUserInfo;
    }

    public void setAlertUserInfo(AlertUserInfo alertUserInfo) {
        this.AlertUserInfo = alertUserInfo;
    }

    public Boolean getSubscriptionActive() {
        return this.SubscriptionActive;
    }

    public void setSubscriptionActive(Boolean subscriptionActive) {
        this.SubscriptionActive = subscriptionActive;
    }

    public Double getFirstPrice() {
        return this.FirstPrice;
    }

    public void setFirstPrice(Double firstPrice) {
        this.FirstPrice = firstPrice;
    }

    public Double getLatestPriceDifference() {
        return this.LatestPriceDifference;
    }

    public void setLatestPriceDifference(Double latestPriceDifference) {
        this.LatestPriceDifference = latestPriceDifference;
    }

    public Double getLastPrice() {
        return this.LastPrice;
    }

    public void setLastPrice(Double lastPrice) {
        this.LastPrice = lastPrice;
    }

    public String getLastChecked() {
        return LastChecked;
    }

    public void setLastChecked(String lastChecked) {
        this.LastChecked = lastChecked;
    }

    public String getDeeplinkUrl() {
        return DeeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        DeeplinkUrl = deeplinkUrl;
    }

    public String getChannel() {
        return Channel;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public String getCampaign() {
        return Campaign;
    }

    public void setCampaign(String campaign) {
        Campaign = campaign;
    }

    /**
     * Debug text. Nested objects print through their own toString.
     */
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
