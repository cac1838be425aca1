/*
 * Collects every property of a JSON object into a string map when reading, and writes the map's
 * entries back out as top-level properties, so arbitrary keys survive a round trip without fixed
 * fields.
 */
package net.brasaro.app.data.travelapi.dto;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TravellerApiNameDto {
    /**
     * Ignored so the map is not also serialized under its own field name; the any-getter below
     * emits its entries instead.
     */
    @JsonIgnore
    private Map<String, String> names = new HashMap<>();

    public TravellerApiNameDto() {
    }

    @JsonAnyGetter
    public Map<String, String> getNames() {
        return names;
    }

    @JsonAnySetter
    public void setNames(String key, String value) {
        // Jackson calls this once per property it has no field for; a repeated key keeps the last
        // value seen.
        names.put(key, value);
    }
}
