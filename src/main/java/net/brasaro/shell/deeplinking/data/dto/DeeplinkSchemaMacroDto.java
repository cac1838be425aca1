/*
 * Carries a macro's description and display name, bound by Jackson from the keys description and
 * displayname. It has the same shape as DeeplinkSchemaConstantDto, but it is a separate type, so
 * the type DTO keeps macros and constants in distinct maps.
 */
package net.brasaro.shell.deeplinking.data.dto;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeeplinkSchemaMacroDto {

    private String description;
    private String displayName;

    public DeeplinkSchemaMacroDto(@JsonProperty("description") String description,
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
