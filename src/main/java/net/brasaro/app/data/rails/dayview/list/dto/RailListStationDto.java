/*
 * Jackson model of a station that maps the snake_case keys location_name, location_code and
 * tod_desc onto camelCase fields through the constructor. The getters carry the same keys, so
 * serialization writes snake_case again, and unknown keys are ignored on input.
 */
package net.brasaro.app.data.rails.dayview.list.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RailListStationDto {
    private final String locationName;
    private final String locationCode;
    /**
     * Passed through verbatim; this class never checks or formats it.
     */
    private final String todDesc;

    public RailListStationDto(@JsonProperty("location_name") String locationName,
                              @JsonProperty("location_code") String locationCode,
                              @JsonProperty("tod_desc") String todDesc) {
        this.locationName = locationName;
        this.locationCode = locationCode;
        this.todDesc = todDesc;
    }

    @JsonProperty("location_name")
    public String getLocationName() {
        return locationName;
    }

    @JsonProperty("location_code")
    public String getLocationCode() {
        return locationCode;
    }

    @JsonProperty("tod_desc")
    public String getTodDesc() {
        return todDesc;
    }

}
