/*
 * Maps one car group's JSON object onto a read-only value through Jackson. Each private field is
 * bound to a short wire key by @JsonProperty and exposed only through a getter, with no setters or
 * constructor logic. All fields are boxed types, so a key missing from the JSON leaves its field
 * null rather than zero or false.
 */
package net.brasaro.carhire.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CarDetails {

    @SuppressWarnings({ "FieldCanBeLocal", "unused" })
    @JsonProperty("cls")
    private String carClass;

    @SuppressWarnings({ "FieldCanBeLocal", "unused" })
    @JsonProperty("car_name")
    private String carName;

    @SuppressWarnings({ "FieldCanBeLocal", "unused" })
    @JsonProperty("img")
    private String imageUrl;

    @SuppressWarnings({ "FieldCanBeLocal", "unused" })
    @JsonProperty("max_bags")
    private Integer maxBags;

    @SuppressWarnings({ "FieldCanBeLocal", "unused" })
    @JsonProperty("max_score")
    private Double maxScore;

    @SuppressWarnings({ "FieldCanBeLocal", "unused" })
    @JsonProperty("max_seats")
    private Integer maxSeats;

    @SuppressWarnings({ "FieldCanBeLocal", "unused" })
    @JsonProperty("mean_price")
    private Double meanPrice;

    @SuppressWarnings({ "FieldCanBeLocal", "unused" })
    @JsonProperty("min_price")
    private Double minPrice;

    /**
     * Held as a String, so callers must parse it themselves before doing any arithmetic on the
     * door count.
     */
    @SuppressWarnings({ "FieldCanBeLocal", "unused" })
    @JsonProperty("doors")
    private String numberOfDoors;

    @SuppressWarnings({ "FieldCanBeLocal", "unused" })
    @JsonProperty("quotes_count")
    private Integer quotesCount;

    @SuppressWarnings({ "FieldCanBeLocal", "unused" })
    @JsonProperty("trans")
    private String transmission;

    @SuppressWarnings({ "FieldCanBeLocal", "unused" })
    @JsonProperty("ac")
    private Boolean airConditioning;

    /**
     * Each getter shares its field's implicit name, so on serialisation Jackson writes it under
     * the field's annotated key, here cls and not carClass.
     */
    public String getCarClass() {
        return carClass;
    }

    public String getCarName() {
        return carName;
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

    public String getNumberOfDoors() {
        return numberOfDoors;
    }

    public Integer getQuotesCount() {
        return quotesCount;
    }

    public String getTransmission() {
        return transmission;
    }

    public Boolean getAirConditioning() {
        return airConditioning;
    }
}
