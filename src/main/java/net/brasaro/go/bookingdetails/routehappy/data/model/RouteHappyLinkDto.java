/*
 * Holds one integer per amenity category, each read from the singular form of that category's key.
 * The constructor serves as the Jackson creator, and every value is exposed through a getter under
 * the same key.
 */
package net.brasaro.go.bookingdetails.routehappy.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RouteHappyLinkDto {
    @JsonProperty("wifi")
    int wifi;

    @JsonProperty("power")
    int power;

    @JsonProperty("entertainment")
    int entertainment;

    @JsonProperty("fresh_food")
    int fresh_food;

    @JsonProperty("aircraft")
    int aircraft;

    @JsonProperty("layout")
    int layout;

    @JsonProperty("seat")
    int seat;


    /**
     * A key absent from the JSON reaches an int parameter as 0 under Jackson's default settings,
     * so a missing key cannot be told apart from an explicit 0.
     */
    public RouteHappyLinkDto(@JsonProperty("wifi") int wifi,
                             @JsonProperty("power") int power,
                             @JsonProperty("entertainment") int entertainment,
                             @JsonProperty("fresh_food") int fresh_food,
                             @JsonProperty("layout") int layout,
                             @JsonProperty("aircraft") int aircraft,
                             @JsonProperty("seat") int seat) {
        this.wifi = wifi;
        this.power = power;
        this.entertainment = entertainment;
        this.fresh_food = fresh_food;
        this.aircraft = aircraft;
        this.layout = layout;
        this.seat = seat;

    }
    @JsonProperty("aircraft")
    public int getAircraft() {
        return aircraft;
    }

    @JsonProperty("entertainment")
    public int getEntertainment() {
        return entertainment;
    }

    @JsonProperty("fresh_food")
    public int getFresh_food() {
        return fresh_food;
    }

    @JsonProperty("layout")
    public int getLayout() {
        return layout;
    }

    @JsonProperty("power")
    public int getPower() {
        return power;
    }

    @JsonProperty("seat")
    public int getSeat() {
        return seat;
    }

    @JsonProperty("wifi")
    public int getWifi() {
        return wifi;
    }
}
