/*
 * Holds one searched station as Jackson reads it: its location name, coordinates, country code and
 * name, and time zone, all as sent. The coordinates are boxed Doubles, so a station without them
 * gives null, not 0.0. The time zone is a raw string that nothing here parses.
 */
package net.brasaro.app.data.rails.dayview.list.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A searched station with its position, country and time zone.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailListSearchStationDto {
    @JsonProperty("location_name")
    private String locationName;
    @JsonProperty("longitude")
    private Double longitude;
    @JsonProperty("latitude")
    private Double latitude;
    @JsonProperty("country_code")
    private String countryCode;
    @JsonProperty("country_name")
    private String countryName;
    @JsonProperty("timezone")
    private String timezone;

    public String getLocationName() {
        return locationName;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getTimezone() {
        return timezone;
    }
}
