/*
 * Jackson model holding only the user's market string under the "Market" key. The field, getter
 * and setter all carry that name, so they bind as one property, and unknown keys in the JSON are
 * skipped.
 */
package net.brasaro.go.platform.flights.datahandler.pricealerts.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@Keep
public class AlertUserInfo {

    @JsonProperty("Market")
    private String Market;

    @JsonProperty("Market")
    public String getMarket() {
        return Market;
    }

    @JsonProperty("Market")
    public void setMarket(String Market) {
        this.Market = Market;
    }

    @Override
    public String toString() {
        // A null market prints as Market='null'.
        return "AlertUserInfo{, Market='" + Market + '\'' + '}';
    }
}
