/*
 * Jackson reads one filter value object into these fields and ignores unknown keys; absent string
 * keys stay null.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One value of a hotels filter group and how many hotels it matches.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FilterDetailDto {

    @JsonProperty("id")
    private String id;

    /**
     * A primitive, so an absent count reads as 0 rather than null.
     */
    @JsonProperty("count")
    private int count;

    /**
     * Prices come as text, not numbers, so bands such as ">200" are kept exactly as the service
     * wrote them.
     */
    @JsonProperty("min_price")
    private String min_price;

    @JsonProperty("max_price")
    private String max_price;

    @JsonProperty("display")
    private String display;

    @JsonProperty("display_en")
    private String displayEn;

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getDisplay() {
        return display;
    }

    public String getDisplayEn() {
        return displayEn;
    }
}
