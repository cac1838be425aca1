/*
 * Jackson reads one room of an offer, its name and guest counts, and ignores unknown keys.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.priceserving.realtimeprice.roomoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A room of a room offer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RoomDto {

    @JsonProperty("name")
    private String name;

    /**
     * Both counts are primitive, so an absent adults or children reads as 0.
     */
    @JsonProperty("adults")
    private int adults;

    @JsonProperty("children")
    private int children;

    public String getName() {
        return name;
    }

    public int getAdults() {
        return adults;
    }

    public int getChildren() {
        return children;
    }
}
