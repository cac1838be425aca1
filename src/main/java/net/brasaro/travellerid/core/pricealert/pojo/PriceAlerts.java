/*
 * Top-level container for a price-alert response, holding the Alerts, Places and Currencies arrays
 * as lists bound by Jackson, with unknown keys ignored.
 */
package net.brasaro.travellerid.core.pricealert.pojo;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class PriceAlerts {
    @JsonProperty("Alerts")
    private List<Alert> Alerts = new ArrayList<Alert>();

    @JsonProperty("Places")
    private List<Place> Places = new ArrayList<Place>();

    @JsonProperty("Currencies")
    private List<Currency> Currencies = new ArrayList<Currency>();

    @JsonProperty("Alerts")
    public List<Alert> getAlerts() {
        return Alerts;
    }

    @JsonProperty("Alerts")
    public void setAlerts(List<Alert> alerts) {
        this.Alerts = alerts;
    }

    @JsonProperty("Places")
    public List<Place> getPlaces() {
        return Places;
    }

    @JsonProperty("Places")
    public void setPlaces(List<Place> places) {
        this.Places = places;
    }

    @JsonProperty("Currencies")
    public List<Currency> getCurrencies() {
        return Currencies;
    }

    @JsonProperty("Currencies")
    public void setCurrencies(List<Currency> currencies) {
        this.Currencies = currencies;
    }
}
