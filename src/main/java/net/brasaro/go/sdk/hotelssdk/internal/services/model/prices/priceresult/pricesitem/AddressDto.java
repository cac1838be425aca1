/*
 * Jackson reads a hotel's address object from the prices answer and ignores unknown keys; every
 * field is an object or a string and stays null when absent.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A hotel's address as the prices answer gives it; city and nation are ids of related entities.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressDto {

    /**
     * An id, not a name; the name comes from the RelatedEntityDto with that id.
     */
    @JsonProperty("city")
    private String city;

    @JsonProperty("nation")
    private String nation;

    @JsonProperty("district")
    private String district;

    @JsonProperty("postcode")
    private String postcode;

    @JsonProperty("street_address")
    private String streetAddress;

    /**
     * Null when the address has no location; LocationDto keeps each coordinate nullable as well.
     */
    @JsonProperty("location")
    private LocationDto location;

    public String getCity() {
        return city;
    }

    public String getNation() {
        return nation;
    }

    public String getDistrict() {
        return district;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public LocationDto getLocation() {
        return location;
    }
}
