/*
 * Deserialization target for the "linked" block of a Route Happy response. It holds seven lists of
 * amenity resources and one list of segments. Jackson builds each instance through the annotated
 * constructor, so every field is filled once from its JSON key. The getters serialize the values
 * back under the same keys.
 */
package net.brasaro.go.bookingdetails.routehappy.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unknown keys are skipped, so extra categories in the payload do not make deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RouteHappyDataDto {
    @JsonProperty("wifis")
    List<RouteHappyResourceDto> wifis;

    @JsonProperty("powers")
    List<RouteHappyResourceDto> powers;

    @JsonProperty("entertainments")
    List<RouteHappyResourceDto> entertainments;

    @JsonProperty("fresh_foods")
    List<RouteHappyResourceDto> fresh_foods;

    @JsonProperty("layouts")
    List<RouteHappyResourceDto> layouts;

    /**
     * The JSON key is the plural "aircrafts" while the field is singular. The annotation, not the
     * field name, decides the mapping.
     */
    @JsonProperty("aircrafts")
    List<RouteHappyResourceDto> aircraft;

    @JsonProperty("seats")
    List<RouteHappyResourceDto> seats;

    @JsonProperty("segments")
    List<RouteHappySegmentsDto> segments;


    /**
     * Jackson matches each parameter by its annotated key. A key missing from the JSON arrives
     * here as null, so callers must expect any of these lists to be null rather than empty.
     */
    public RouteHappyDataDto(@JsonProperty("wifis") List<RouteHappyResourceDto> wifis,
                             @JsonProperty("powers") List<RouteHappyResourceDto> powers,
                             @JsonProperty("entertainments") List<RouteHappyResourceDto> entertainments,
                             @JsonProperty("fresh_foods") List<RouteHappyResourceDto> fresh_foods,
                             @JsonProperty("layouts") List<RouteHappyResourceDto> layouts,
                             @JsonProperty("aircrafts") List<RouteHappyResourceDto> aircraft,
                             @JsonProperty("seats") List<RouteHappyResourceDto> seats,
                             @JsonProperty("segments") List<RouteHappySegmentsDto> segments) {
        this.wifis = wifis;
        this.powers = powers;
        this.entertainments = entertainments;
        this.fresh_foods = fresh_foods;
        this.layouts = layouts;
        this.aircraft = aircraft;
        this.seats = seats;
        this.segments = segments;
    }

    /**
     * The getter is named after the JSON key "aircrafts", not after the field.
     */
    @JsonProperty("aircrafts")
    public List<RouteHappyResourceDto> getAircrafts() {
        return this.aircraft;
    }

    @JsonProperty("entertainments")
    public List<RouteHappyResourceDto> getEntertainments() {
        return entertainments;
    }

    @JsonProperty("fresh_foods")
    public List<RouteHappyResourceDto> getFresh_foods() {
        return fresh_foods;
    }

    @JsonProperty("layouts")
    public List<RouteHappyResourceDto> getLayouts() {
        return layouts;
    }

    @JsonProperty("powers")
    public List<RouteHappyResourceDto> getPowers() {
        return powers;
    }

    @JsonProperty("seats")
    public List<RouteHappyResourceDto> getSeats() {
        return seats;
    }

    @JsonProperty("segments")
    public List<RouteHappySegmentsDto> getSegments() {
        return segments;
    }

    @JsonProperty("wifis")
    public List<RouteHappyResourceDto> getWifis() {
        return wifis;
    }
}
