/*
 * Describes one amenity resource: its numeric id, its display text, and its type. The exists and
 * cost values are kept as raw strings, so any interpretation of them is left to whoever reads this
 * object.
 */
package net.brasaro.go.bookingdetails.routehappy.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RouteHappyResourceDto {
    @JsonProperty("id")
    int id;

    @JsonProperty("display_text")
    String display_text;

    @JsonProperty("exists")
    String exists;

    @JsonProperty("type")
    String type;

    @JsonProperty("cost")
    String cost;

    /**
     * A missing "id" becomes 0 and a missing string key becomes null. Callers cannot rely on id
     * being non-zero or on any text being present.
     */
    public RouteHappyResourceDto(@JsonProperty("id") int id,
                                 @JsonProperty("display_text") String display_text,
                                 @JsonProperty("exists") String exists,
                                 @JsonProperty("type") String type,
                                 @JsonProperty("cost") String cost) {
        this.id = id;
        this.display_text = display_text;
        this.exists = exists;
        this.type = type;
        this.cost = cost;

    }
    @JsonProperty("cost")
    public String getCost() {
        return cost;
    }

    @JsonProperty("display_text")
    public String getDisplay_text() {
        return display_text;
    }

    @JsonProperty("exists")
    public String getExists() {
        return exists;
    }

    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }
}
