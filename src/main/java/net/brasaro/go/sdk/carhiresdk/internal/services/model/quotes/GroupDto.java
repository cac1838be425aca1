/*
 * Jackson binding of one car group entry in a quotes answer. Unknown JSON keys are skipped, and
 * every field is a boxed type or String left null when its key is absent, so readers must
 * null-check each getter.
 */
package net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A group of like cars (same class, doors, seats and gearbox) that quotes point at by id, with
 * the price and score range of its quotes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupDto {

    @JsonProperty("ac")
    private Boolean airConditioning;

    @JsonProperty("car_name")
    private String carName;

    @JsonProperty("cls")
    private String carClass;

    /**
     * Doors arrive as text and are kept as sent, not parsed into a number.
     */
    @JsonProperty("doors")
    private String numberOfDoors;

    @JsonProperty("img")
    private String imageUrl;

    @JsonProperty("max_bags")
    private Integer maxBags;

    @JsonProperty("max_score")
    private Double maxScore;

    @JsonProperty("max_seats")
    private Integer maxSeats;

    /**
     * Only mean and minimum price are bound; the JSON key for a maximum price, if any, is ignored.
     */
    @JsonProperty("mean_price")
    private Double meanPrice;

    @JsonProperty("min_price")
    private Double minPrice;

    /**
     * This group's own quote count, separate from the answer-wide quotes_count on
     * CarHireQueryResultDto.
     */
    @JsonProperty("quotes_count")
    private Integer quotesCount;

    @JsonProperty("trans")
    private String transmission;

    /**
     * Returns the boxed value, so unboxing it into a boolean throws NullPointerException when ac
     * was missing.
     */
    public Boolean isAirConditioning() {
        return airConditioning;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarClass() {
        return carClass;
    }

    public String getNumberOfDoors() {
        return numberOfDoors;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getMaxBags() {
        return maxBags;
    }

    public Double getMaxScore() {
        return maxScore;
    }

    public Integer getMaxSeats() {
        return maxSeats;
    }

    public Double getMeanPrice() {
        return meanPrice;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public Integer getQuotesCount() {
        return quotesCount;
    }

    public String getTransmission() {
        return transmission;
    }
}
