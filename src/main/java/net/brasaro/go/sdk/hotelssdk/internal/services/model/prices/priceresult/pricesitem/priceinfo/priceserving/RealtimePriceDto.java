/*
 * Jackson reads one provider's realtime_price object: the totals, the currency, whether the price
 * is official, a closed user group discount, the room offers and a pointer to the cheapest of
 * them; unknown keys are ignored.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.priceserving;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A provider's live price for a hotel, per stay and per room night, with its room offers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RealtimePriceDto {

    /**
     * Floats, unlike PriceDto's doubles; an absent price or price_per_room_night reads as 0.
     */
    @JsonProperty("price")
    private float price;

    @JsonProperty("price_per_room_night")
    private float pricePerRoomNight;

    @JsonProperty("currency")
    private String currency;

    /**
     * The JSON key is_official maps to official and is read through isOfficial; an absent key
     * means false.
     */
    @JsonProperty("is_official")
    private boolean official;

    /**
     * Reuses the accommodations ClosedUserGroupsDto, so both answers share one discount shape.
     */
    @JsonProperty("closed_user_groups")
    private net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.ClosedUserGroupsDto closed_user_groups;

    @JsonProperty("room_offers")
    private net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.priceserving.realtimeprice.RoomOfferDto[] roomOfferDtos;

    /**
     * Its room ids are positions in roomOfferDtos: ids [0, 2] pick the first and the third offer.
     */
    @JsonProperty("cheapest")
    private CheapestDto cheapestDto;

    public float getPrice() {
        return price;
    }

    public float getPricePerRoomNight() {
        return pricePerRoomNight;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isOfficial() {
        return official;
    }

    public net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.ClosedUserGroupsDto getClosed_user_groups() {
        return closed_user_groups;
    }

    public net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.priceserving.realtimeprice.RoomOfferDto[] getRoomOfferDtos() {
        return roomOfferDtos;
    }

    public CheapestDto getCheapestDto() {
        return cheapestDto;
    }
}
