/*
 * Collects every key of the amenities object into a map of string lists, so categories need no
 * fixed fields; the any-getter writes them back as top-level keys when serialised.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AmenitiesDto {

    private HashMap<String, ArrayList<String>> amenities = new HashMap<>();

    @JsonAnyGetter
    public HashMap<String, ArrayList<String>> getAmenities() {
        return amenities;
    }

    @JsonAnySetter
    public void setAmenities(String key, ArrayList<String> value) {
        // put replaces the earlier list if a key repeats.
        amenities.put(key, value);
    }

}
