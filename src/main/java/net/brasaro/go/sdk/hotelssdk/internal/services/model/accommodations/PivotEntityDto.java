package net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The place a hotels search is centred on: its sort kind, name and centre coordinates (longitude first).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PivotEntityDto {

    @JsonProperty("sort")
    private String sort;

    @JsonProperty("name")
    private String name;

    @JsonProperty("ccoord")
    private float[] ccoord;

    public String getSort() {
        return sort;
    }

    public String getName() {
        return name;
    }

    public float[] getCcoord() {
        return ccoord;
    }
}
