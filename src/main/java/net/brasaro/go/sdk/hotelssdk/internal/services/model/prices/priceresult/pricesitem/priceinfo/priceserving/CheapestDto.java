package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.priceserving;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The cheapest choice of a realtime price: the positions of its room offers in the price's offers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheapestDto {

    @JsonProperty("room_ids")
    private long[] roomIds;

    public long[] getRoomIds() {
        return roomIds;
    }
}
