/*
 * Jackson reads one room offer, with the rooms it covers, its cancellation policy, the rooms left
 * and the meal plan, and ignores unknown keys.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.priceserving.realtimeprice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A provider's offer of one or more rooms.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RoomOfferDto {

    /**
     * Null, not empty, when the offer has no rooms key.
     */
    @JsonProperty("rooms")
    private net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.priceserving.realtimeprice.roomoffer.RoomDto[] roomDtos;

    /**
     * Null when the offer has no policy object.
     */
    @JsonProperty("policy")
    private PolicyDto policyDto;

    /**
     * Boxed, so an absent count stays null and can be told apart from 0.
     */
    @JsonProperty("available_rooms_left")
    private Integer availableRoomsLeft;

    @JsonProperty("meal_plan")
    private String mealPlan;

    public net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.priceserving.realtimeprice.roomoffer.RoomDto[] getRoomDtos() {
        return roomDtos;
    }

    public PolicyDto getPolicyDto() {
        return policyDto;
    }

    public Integer getAvailableRoomsLeft() {
        return availableRoomsLeft;
    }

    public String getMealPlan() {
        return mealPlan;
    }
}
