/*
 * Holds one rail location suggestion read from JSON, binding snake_case keys such as location_name
 * to immutable fields through the annotated constructor and writing them back under the same keys
 * through the getters.
 */
package net.brasaro.app.data.rails.dayview.autosuggest.dto;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class RailsAutoSuggestResultDto {

    private final String locationName;
    private final String locationCode;
    /**
     * Coordinates are boxed so that a missing key stays null instead of becoming 0.0.
     */
    private final Double longitude;
    private final Double latitude;
    private final String countryCode;
    private final String countryName;
    private final String locationType;


    /**
     * A key absent from the JSON arrives as null here; no field is required.
     */
    public RailsAutoSuggestResultDto(@JsonProperty("location_name") String locationName,
                                     @JsonProperty("location_code") String locationCode,
                                     @JsonProperty("longitude") Double longitude,
                                     @JsonProperty("latitude") Double latitude,
                                     @JsonProperty("country_code") String countryCode,
                                     @JsonProperty("country_name") String countryName,
                                     @JsonProperty("location_type") String locationType) {
        this.locationName = locationName;
        this.locationCode = locationCode;
        this.longitude = longitude;
        this.latitude = latitude;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.locationType = locationType;
    }

    @JsonProperty("location_name")
    public String getLocationName() {
        return locationName;
    }

    @JsonProperty("location_code")
    public String getLocationCode() {
        return locationCode;
    }

    @JsonProperty("longitude")
    public Double getLongitude() {
        return longitude;
    }

    @JsonProperty("latitude")
    public Double getLatitude() {
        return latitude;
    }

    @JsonProperty("country_code")
    public String getCountryCode() {
        return countryCode;
    }

    @JsonProperty("country_name")
    public String getCountryName() {
        return countryName;
    }

    @JsonProperty("location_type")
    public String getLocationType() {
        return locationType;
    }
}
