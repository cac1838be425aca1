/*
 * Jackson reads one filter group object, with its id, name, value list and selected ids, and
 * ignores unknown keys; absent lists stay null rather than empty.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * A filter group of the hotels answer, with its values and the ones the search selected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FilterDto {

    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("values")
    private List<FilterDetailDto> values;

    /**
     * Plain strings rather than value objects, held apart from the values list.
     */
    @JsonProperty("selected_values")
    private List<String> selected_values;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<FilterDetailDto> getValues() {
        return values;
    }

    public List<String> getSelected_values() {
        return selected_values;
    }
}
