/*
 * Describes one baggage allowance by its weight, price, linear dimension and detailed dimensions.
 * All fields are boxed and start as null, so a key missing from the JSON stays null and can be
 * told apart from an actual zero.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.baggage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedDimensions;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaggageDto {

    /**
     * Each field's name keeps the underscored JSON key form, and the accessors below keep those
     * underscores in their names as well.
     */
    private Integer weight = null;
    private Double price = null;
    private Integer linear_dimension = null;
    private DetailedDimensions detailed_dimensions = null;

    public BaggageDto() {
    }

    /**
     * Sets all four values at once; any of them may be null.
     */
    public BaggageDto(Integer weight, Double price, Integer linear_dimension, DetailedDimensions detailed_dimensions) {
        this.weight = weight;
        this.price = price;
        this.linear_dimension = linear_dimension;
        this.detailed_dimensions = detailed_dimensions;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getLinear_dimension() {
        return linear_dimension;
    }

    public void setLinear_dimension(Integer linear_dimension) {
        this.linear_dimension = linear_dimension;
    }

    public DetailedDimensions getDetailed_dimensions() {
        return detailed_dimensions;
    }

    public void setDetailed_dimensions(DetailedDimensions detailed_dimensions) {
        this.detailed_dimensions = detailed_dimensions;
    }
}
