/*
 * Carries three passenger counts, read from and written to the JSON keys Adults, Children and
 * Infants, plus a map that is kept out of JSON and appears only in toString. The counts are
 * primitive ints, so any key missing from the input leaves its count at 0.
 */
package net.brasaro.travellerid.core.pricealert.pojo;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class PassengerInfo {
    @JsonProperty("Adults")
    private int Adults;
    @JsonProperty("Children")
    private int Children;
    @JsonProperty("Infants")
    private int Infants;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * @return The Adults
     */
    @JsonProperty("Adults")
    public int getAdults() {
        return Adults;
    }

    /**
     * @param Adults The Adults
     */
    @JsonProperty("Adults")
    public void setAdults(int Adults) {
        this.Adults = Adults;
    }

    /**
     * @return The Children
     */
    @JsonProperty("Children")
    public int getChildren() {
        return Children;
    }

    /**
     * @param Children The Children
     */
    @JsonProperty("Children")
    public void setChildren(int Children) {
        this.Children = Children;
    }

    /**
     * @return The Infants
     */
    @JsonProperty("Infants")
    public int getInfants() {
        return Infants;
    }

    /**
     * @param Infants The Infants
     */
    @JsonProperty("Infants")
    public void setInfants(int Infants) {
        this.Infants = Infants;
    }

    @Override
    public String toString() {
        // With 2 adults, 1 child, no infants and an empty map this yields PassengerInfo{Adults=2,
        // Children=1, Infants=0, additionalProperties={}}.
        return "PassengerInfo{" +
                "Adults=" + Adults +
                ", Children=" + Children +
                ", Infants=" + Infants +
                ", additionalProperties=" + additionalProperties +
                '}';
    }
}
