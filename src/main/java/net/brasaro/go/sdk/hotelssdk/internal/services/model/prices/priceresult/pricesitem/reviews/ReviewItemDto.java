/*
 * Jackson reads one review category entry, its name, score and review snippets, and ignores
 * unknown keys.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.reviews;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * Score of a hotel for one review category, with snippets of the reviews.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReviewItemDto {

    @JsonProperty("category")
    private String category;

    /**
     * Primitive, so an absent score reads as 0.0.
     */
    @JsonProperty("score")
    private double score;

    /**
     * From entries; null rather than empty when the key is absent.
     */
    @JsonProperty("entries")
    private List<String> reviewEntries;

    public String getCategory() {
        return category;
    }

    public double getScore() {
        return score;
    }

    public List<String> getReviewEntries() {
        return reviewEntries;
    }
}
