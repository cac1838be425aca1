/*
 * Gathers every key of a JSON object into a map of ProviderDetails through the any-setter, and the
 * any-getter writes the entries back out as top-level keys.
 */
package net.brasaro.carhire.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.Map;

public class ProvidersMap {

    @SuppressWarnings({"unused"})
    @JsonIgnore
    Map<String, ProviderDetails> providers = new HashMap<>();

    @JsonAnyGetter
    public Map<String, ProviderDetails> getRoot() {
        return providers;
    }

    /**
     * A repeated key overwrites the earlier entry.
     */
    @JsonAnySetter
    public void setProvidersMapValue(String key, ProviderDetails item) {
        providers.put(key, item);
    }

}
