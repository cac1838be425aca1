/*
 * Holds one deserialized price-alert payload as three lists read from the JSON keys Alerts, Places
 * and Currencies, ignoring any unknown key. Getters return the stored lists themselves, and
 * setters replace them outright, null included.
 */
package net.brasaro.go.platform.flights.datahandler.pricealerts.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class PriceAlerts {

    /**
     * Starts empty, so a payload without this key yields an empty list rather than null.
     */
    @JsonProperty("Alerts")
    private List<Alert> Alerts = new ArrayList<>();

    @JsonProperty("Places")
    private List<Place> Places = new ArrayList<>();

    @JsonProperty("Currencies")
    private List<Currency> Currencies = new ArrayList<>();

    @JsonProperty("Alerts")
    public List<Alert> getAlerts() {
        return Alerts;
    }

    @JsonProperty("Currencies")
    public List<Currency> getCurrencies() {
        return Currencies;
    }

    @JsonProperty("Places")
    public List<Place> getPlaces() {
        return Places;
    }

    @JsonProperty("Alerts")
    public void setAlerts(List<Alert> alerts) {
        Alerts = alerts;
    }

    @JsonProperty("Currencies")
    public void setCurrencies(List<Currency> currencies) {
        Currencies = currencies;
    }

    @JsonProperty("Places")
    public void setPlaces(List<Place> places) {
        Places = places;
    }
}
