/*
 * Merges two JSON objects of a render-info block into one map of RenderInfoItemDto keyed by filter
 * key: "literals" supplies each entry's text and "filters" its integer. Jackson may call the two
 * setters in either order. Each setter reuses an entry the other created, so a key present in both
 * ends up as a single item.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RenderInfoDto {

    private Map<String, RenderInfoItemDto> filters = new HashMap<>();

    public Map<String, RenderInfoItemDto> getFilters() {
        return filters;
    }

    /**
     * Example: literals {"pool": "Pool"} arriving after filters {"pool": 12} finds the entry made
     * for pool and sets its name to "Pool", keeping 12.
     */
    @JsonProperty("literals")
    public void setLiterals(JsonNode node) {
        final Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
        while (fields.hasNext()) {
            final Map.Entry<String, JsonNode> next = fields.next();
            RenderInfoItemDto filter;
            if (filters.containsKey(next.getKey())) {
                filter = filters.get(next.getKey());
                filter.setName(next.getValue().asText());
            } else {
                filter = new RenderInfoItemDto(next.getKey(), next.getValue().asText());
            }

            this.filters.put(next.getKey(), filter);
        }
    }

    @JsonProperty("filters")
    public void setFilters(JsonNode node) {
        final Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
        while (fields.hasNext()) {
            final Map.Entry<String, JsonNode> next = fields.next();
            RenderInfoItemDto itemDto;
            if (filters.containsKey(next.getKey())) {
                itemDto = filters.get(next.getKey());
                // asInt converts numeric text such as "12" and gives 0 for values it cannot
                // convert.
                itemDto.setValue(next.getValue().asInt());
            } else {
                itemDto = new RenderInfoItemDto(next.getKey(), next.getValue().asInt());
            }

            this.filters.put(next.getKey(), itemDto);
        }
    }

    @Override
    public String toString() {
        return "RenderInfoDto{" +
                "filters=" + filters +
                '}';
    }
}
