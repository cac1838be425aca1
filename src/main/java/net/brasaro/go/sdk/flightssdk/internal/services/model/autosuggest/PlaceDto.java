package net.brasaro.go.sdk.flightssdk.internal.services.model.autosuggest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.AirportInformation;

/**
 * A place the flights autosuggest service suggests: the place and, for a city or an airport, its city and
 * country; for a city matched through a nearby airport, that airport.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaceDto {

    @JsonProperty("PlaceId")
    private String placeId;

    @JsonProperty("PlaceName")
    private String placeName;

    @JsonProperty("CountryId")
    private String countryId;

    @JsonProperty("CountryName")
    private String countryName;

    @JsonProperty("CityId")
    private String cityId;

    @JsonProperty("CityName")
    private String cityName;

    @JsonProperty("RegionId")
    private String regionId;

    @JsonProperty("AirportInformation")
    private AirportInformation airportInformation;

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegionId() {
        return regionId;
    }

    public AirportInformation getAirportInformation() {
        return airportInformation;
    }
}
