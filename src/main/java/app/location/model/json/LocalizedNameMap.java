/*
 * Holds the language-to-name pairs of one JSON object. Jackson's any-setter stores every property
 * under its key, and the any-getter writes the pairs back out as flat properties rather than as a
 * nested "names" object.
 */
package app.location.model.json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LocalizedNameMap {

    private @JsonIgnore Map<String, String> names = new HashMap<>();

    @JsonAnyGetter
    public Map<String, String> getNames() {
        return names;
    }

    @JsonAnySetter
    public void setNames(String language, String name) {
        names.put(language, name);
    }

}
