/*
 * One search result, built by Jackson through the annotated constructor from "id", "name" and
 * "@type". Unknown properties are ignored, and any of the three values may be null when absent;
 * SearchResultMapper checks id and name for null.
 */
package app.location.model.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationItem {
    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private LocalizedNameMap name;
    @JsonProperty("@type")
    private String type;

    public LocationItem(@JsonProperty("id") String id,
                        @JsonProperty("name") LocalizedNameMap name,
                        @JsonProperty("@type") String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("name")
    public LocalizedNameMap getName() {
        return name;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }
}
