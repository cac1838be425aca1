/*
 * Carries the user's market for an alert, bound to the JSON key Market. Unlike Alert and
 * AlertInfo, it has no NON_NULL rule of its own.
 */
package net.brasaro.travellerid.core.pricealert.pojo;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class AlertUserInfo {

    @JsonProperty("Market")
    private String Market;

    /**
     * The annotated accessors are visible to Jackson despite the NONE detection settings, and they
     * map to the same Market property as the field.
     */
    @JsonProperty("Market")
    public String getMarket() {
        return Market;
    }

    @JsonProperty("Market")
    public void setMarket(String market) {
        Market = market;
    }

    @Override
    public String toString() {
        // Debug text; the string as written has a comma straight after the opening brace.
        return "AlertUserInfo{" +
                ", Market='" + Market + '\'' +
                '}';
    }
}
