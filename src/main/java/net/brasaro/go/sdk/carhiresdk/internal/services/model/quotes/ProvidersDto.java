/*
 * Works like GroupsDto but for ProviderDto values: the any-setter puts each top-level JSON key and
 * its value into one map, where a repeated key keeps its last value. The any-getter hands that
 * same map back out for writing.
 */
package net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.Map;

public class ProvidersDto {

    @JsonIgnore
    Map<String, ProviderDto> providers = new HashMap<>();

    @JsonAnyGetter
    public Map<String, ProviderDto> getRoot() {
        return providers;
    }

    @JsonAnySetter
    public void setProvidersMapValue(String key, ProviderDto value) {
        providers.put(key, value);
    }

}
