/*
 * Jackson reads one provider price object of the hotels search answer and ignores unknown keys.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A hotel's price from one provider, with its cancellation terms and closed user group discount.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceDto {

    /**
     * Boxed, so an absent provider_id stays null; otherwise it points at one of the
     * ProviderInfoDto providers by id.
     */
    @JsonProperty("provider_id")
    private Integer provider_id;

    /**
     * Primitive, so an absent price or price_per_room_night reads as 0.0 and cannot be told apart
     * from a real zero.
     */
    @JsonProperty("price")
    private double price;

    @JsonProperty("price_per_room_night")
    private double price_per_room_night;

    @JsonProperty("cancellation_code")
    private int cancellation_code;

    @JsonProperty("cancellation")
    private String cancellation;

    /**
     * Null when the answer carries no closed user group block for this price.
     */
    @JsonProperty("closed_user_groups")
    private ClosedUserGroupsDto closed_user_groups;

    public Integer getProvider_id() {
        return provider_id;
    }

    public double getPrice() {
        return price;
    }

    public double getPrice_per_room_night() {
        return price_per_room_night;
    }

    public int getCancellation_code() {
        return cancellation_code;
    }

    public String getCancellation() {
        return cancellation;
    }

    public ClosedUserGroupsDto getClosed_user_groups() {
        return closed_user_groups;
    }
}
