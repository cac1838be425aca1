/*
 * Jackson model of the adult, child and infant counts for an alert. Each count binds to its
 * PascalCase key through the @JsonProperty shared by field and accessors, and unknown keys are
 * skipped.
 */
package net.brasaro.go.platform.flights.datahandler.pricealerts.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class PassengerInfo {
    /**
     * Counts are primitive, so a missing key reads as 0, and nothing in this class checks for
     * negative values.
     */
    @JsonProperty("Adults")
    private int Adults;
    @JsonProperty("Children")
    private int Children;
    @JsonProperty("Infants")
    private int Infants;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("Adults")
    public int getAdults() {
        return Adults;
    }

    @JsonProperty("Children")
    public int getChildren() {
        return Children;
    }

    @JsonProperty("Infants")
    public int getInfants() {
        return Infants;
    }

    @JsonProperty("Adults")
    public void setAdults(int adults) {
        this.Adults = adults;
    }

    @JsonProperty("Children")
    public void setChildren(int children) {
        this.Children = children;
    }

    @JsonProperty("Infants")
    public void setInfants(int infants) {
        this.Infants = infants;
    }

    /**
     * Prints the counts and the map. For example, 2 adults, 1 child and 0 infants with an empty
     * map give "PassengerInfo{Adults=2, Children=1, Infants=0, additionalProperties={}}".
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PassengerInfo{");
        sb.append("Adults=").append(Adults);
        sb.append(", Children=").append(Children);
        sb.append(", Infants=").append(Infants);
        sb.append(", additionalProperties=").append(additionalProperties);
        sb.append('}');
        return sb.toString();
    }
}
