/*
 * Holds one schema constant as Jackson reads it. The constructor binds the lowercase JSON keys
 * description and displayname, and the annotated getters write the same keys back, so a value
 * round-trips under the same names.
 */
package net.brasaro.shell.deeplinking.data.dto;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeeplinkSchemaConstantDto {

    private String description;
    private String displayName;

    public DeeplinkSchemaConstantDto(@JsonProperty("description") String description,
                                     @JsonProperty("displayname") String displayName) {
        this.description = description;
        this.displayName = displayName;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("displayname")
    public String getDisplayName() {
        return displayName;
    }
}
