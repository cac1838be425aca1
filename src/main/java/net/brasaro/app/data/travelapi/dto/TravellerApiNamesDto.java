/*
 * Holds an id and a per-locale name object, which Jackson builds through the annotated constructor
 * so both fields are set at creation. The getters carry the same key names, so writing an instance
 * gives the same keys back.
 */
package net.brasaro.app.data.travelapi.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One entity of the names response: its id and its name per locale.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TravellerApiNamesDto {

    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private TravellerApiNameDto name;

    public TravellerApiNamesDto(@JsonProperty("id") String id,
                                @JsonProperty("name") TravellerApiNameDto name) {
        this.id = id;
        this.name = name;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("name")
    public TravellerApiNameDto getName() {
        return name;
    }
}
