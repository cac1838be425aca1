/*
 * Collects every top-level key of a JSON object into one map of GroupDto values through the
 * any-setter, where a repeated key keeps its last value. The any-getter writes the entries back
 * out as top-level keys.
 */
package net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.Map;

public class GroupsDto {

    @JsonIgnore
    Map<String, GroupDto> groups = new HashMap<>();

    @JsonAnyGetter
    public Map<String, GroupDto> getRoot() {
        return groups;
    }

    @JsonAnySetter
    public void setGroupsMapValue(String key, GroupDto value) {
        groups.put(key, value);
    }

}
