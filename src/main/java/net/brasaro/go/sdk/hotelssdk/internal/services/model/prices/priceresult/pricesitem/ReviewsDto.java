/*
 * Jackson reads a hotel's reviews summary, with a review count, a breakdown by traveller type and
 * scores by category, and ignores unknown keys.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * The guest reviews summary of a hotel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReviewsDto {

    /**
     * Primitive, so an absent count reads as 0.
     */
    @JsonProperty("count")
    private int count;

    /**
     * From guest_types; each item holds one traveller type and its share as text.
     */
    @JsonProperty("guest_types")
    private List<net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.reviews.GuestTypeDto> guestTypeDtos;

    /**
     * From categories; each item holds a category's score and review snippets. Both lists stay
     * null when absent.
     */
    @JsonProperty("categories")
    private List<net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.reviews.ReviewItemDto> reviewItemDtos;

    public int getCount() {
        return count;
    }

    public List<net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.reviews.GuestTypeDto> getGuestTypeDtos() {
        return guestTypeDtos;
    }

    public List<net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.reviews.ReviewItemDto> getReviewItemDtos() {
        return reviewItemDtos;
    }
}
