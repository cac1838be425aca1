/*
 * Jackson builds this response wrapper through the annotated constructor, binding the "results"
 * array to a list of entries and the "index" object to a string-to-integer map, and skipping
 * unknown top-level properties.
 */
package net.brasaro.app.data.travelapi.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TravellerApiNamesResultDto {
    @JsonProperty("results")
    private List<TravellerApiNamesDto> results;
    @JsonProperty("index")
    private Map<String, Integer> index;

    /**
     * Serves as the Jackson creator; a property absent from the JSON arrives here as null, so
     * either getter can return null.
     */
    public TravellerApiNamesResultDto(@JsonProperty("results") List<TravellerApiNamesDto> results,
                                         @JsonProperty("index") Map<String, Integer> index) {
        this.results = results;
        this.index = index;
    }

    @JsonProperty("index")
    public Map<String, Integer> getIndex() {
        return index;
    }

    @JsonProperty("results")
    public List<TravellerApiNamesDto> getResults() {
        return results;
    }
}
