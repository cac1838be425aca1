/*
 * Root of a deeplink schema document bound by Jackson. Three maps keyed by name hold the pages,
 * the global validators and the types, and each value is one of the sibling schema DTOs. Unknown
 * keys are skipped on read, and the maps are stored as given, with no checks.
 */
package net.brasaro.shell.deeplinking.data.dto;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeeplinkSchemaDto {

    private Map<String, DeeplinkSchemaPageDto> pages;
    private Map<String, DeeplinkSchemaGlobalValidatorDto> validators;
    private Map<String, DeeplinkSchemaTypeDto> types;

    /**
     * A key missing from the JSON reaches this constructor as null under Jackson's default
     * settings, so callers of the getters must allow for a null map.
     */
    public DeeplinkSchemaDto(@JsonProperty("pages") Map<String, DeeplinkSchemaPageDto> pages,
                             @JsonProperty("validators") Map<String, DeeplinkSchemaGlobalValidatorDto> validators,
                             @JsonProperty("types") Map<String, DeeplinkSchemaTypeDto> types) {
        this.pages = pages;
        this.validators = validators;
        this.types = types;
    }

    @JsonProperty("pages")
    public Map<String, DeeplinkSchemaPageDto> getPages() {
        return pages;
    }

    @JsonProperty("types")
    public Map<String, DeeplinkSchemaTypeDto> getTypes() {
        return types;
    }

    @JsonProperty("validators")
    public Map<String, DeeplinkSchemaGlobalValidatorDto> getValidators() {
        return validators;
    }
}
