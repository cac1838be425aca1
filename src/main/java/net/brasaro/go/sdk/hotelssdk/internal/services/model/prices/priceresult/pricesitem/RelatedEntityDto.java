package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A place the hotel's address points at by id (its city, its nation).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RelatedEntityDto {

    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("class")
    private String class_;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getClass_() {
        return class_;
    }
}
