/*
 * Groups Default entries under the fixed keys adm1, adm2, nation, city and entity. Jackson drops
 * unknown keys, and each getter returns null when its key is missing.
 */
package net.brasaro.go.autosuggestsdk.internal.services.model.autosuggest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Result {

    @JsonProperty("adm1")
    private Default adm1;
    @JsonProperty("adm2")
    private Default adm2;
    @JsonProperty("nation")
    private Default nation;
    @JsonProperty("city")
    private Default city;
    @JsonProperty("entity")
    private Default entity;
    /**
     * Has no annotation or accessor, so Jackson fills none of the parsed keys into it.
     */
    private Map<String, Default> additionalProperties = new HashMap<String, Default>();

    public Default getAdm1() {
        return adm1;
    }

    public Default getAdm2() {
        return adm2;
    }

    public Default getNation() {
        return nation;
    }

    public Default getCity() {
        return city;
    }

    public Default getEntity() {
        return entity;
    }
}
