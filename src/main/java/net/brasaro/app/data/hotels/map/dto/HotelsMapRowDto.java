/*
 * Holds one hotel row of a map poll as Jackson reads it, with unknown keys skipped. Each field's
 * JSON key is its snake_case name, and the getters give it in camelCase.
 */
package net.brasaro.app.data.hotels.map.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One hotel of the map (written from HotelsMapResultMapperImpl): prices, rating and stars as text, coordinates as
 * [longitude, latitude].
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HotelsMapRowDto {
    /**
     * A primitive long, so a row without an id reads as 0 rather than failing.
     */
    @JsonProperty
    private long id;
    @JsonProperty
    private String name;
    @JsonProperty
    private String price;
    @JsonProperty
    private String price_per_room_per_night;
    @JsonProperty
    private String rating;
    @JsonProperty
    private String stars;
    /**
     * Null when the key is absent. The getter hands back this same list.
     */
    @JsonProperty
    private List<Double> coordinates;
    /**
     * Kept as text. It is the key under which the parent map result's branding map holds this
     * hotel's chain.
     */
    @JsonProperty
    private String chain_id;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPricePerRoomPerNight() {
        return price_per_room_per_night;
    }

    public String getRating() {
        return rating;
    }

    public String getStars() {
        return stars;
    }

    public List<Double> getCoordinates() {
        return coordinates;
    }

    public String getChainId() {
        return chain_id;
    }
}
