/*
 * Gathers every key of a JSON object into a map of CarDetails through the any-setter, and the
 * any-getter writes the entries back out as top-level keys.
 */
package net.brasaro.carhire.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.Map;

public class CarGroups {
    @SuppressWarnings({"unused"})
    @JsonIgnore
    Map<String, CarDetails> groups = new HashMap<>();

    @JsonAnyGetter
    public Map<String, CarDetails> getRoot() {
        return groups;
    }

    /**
     * A repeated key replaces the earlier entry, so the last one wins.
     */
    @JsonAnySetter
    public void setGroupsMapValue(String key, CarDetails item) {
        groups.put(key, item);
    }

}
