/*
 * Holds the two corners of the hotels map area, read from snake_case keys, with unknown keys
 * ignored.
 */
package net.brasaro.app.data.hotels.map.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The corners of the map area the hotels lie in (written from HotelsMapResultMapperImpl).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapBoundaryDto {
    /**
     * The four fields are primitive doubles, so a missing key reads as 0.0 rather than null.
     */
    @JsonProperty
    private double north_east_latitude;
    @JsonProperty
    private double north_east_longitude;
    @JsonProperty
    private double south_west_latitude;
    @JsonProperty
    private double south_west_longitude;

    /**
     * The getters turn each snake_case field into a camelCase name.
     */
    public double getNorthEastLatitude() {
        return north_east_latitude;
    }

    public double getNorthEastLongitude() {
        return north_east_longitude;
    }

    public double getSouthWestLatitude() {
        return south_west_latitude;
    }

    public double getSouthWestLongitude() {
        return south_west_longitude;
    }
}
