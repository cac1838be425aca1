/*
 * Describes one variant of a page. It carries the same parameters, validators, display name,
 * description and examples as a page, but has no nested variants or default variant, so variants
 * go only one level deep. Jackson fills it through the constructor from lowercase keys and ignores
 * unknown ones.
 */
package net.brasaro.shell.deeplinking.data.dto;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeeplinkSchemaVariantDto {

    /**
     * Uses the same DeeplinkSchemaParameterDto as pages. A null map means the JSON had no
     * parameters key, while an empty map means the key was present with no entries.
     */
    private Map<String, DeeplinkSchemaParameterDto> parameters;
    private List<String> validators;
    private String displayName;
    private String description;
    private List<String> examples;

    public DeeplinkSchemaVariantDto(@JsonProperty("parameters") Map<String, DeeplinkSchemaParameterDto> parameters,
                                    @JsonProperty("validators") List<String> validators,
                                    @JsonProperty("displayname") String displayName,
                                    @JsonProperty("description") String description,
                                    @JsonProperty("examples") List<String> examples) {
        this.parameters = parameters;
        this.validators = validators;
        this.displayName = displayName;
        this.description = description;
        this.examples = examples;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("displayname")
    public String getDisplayName() {
        return displayName;
    }

    @JsonProperty("examples")
    public List<String> getExamples() {
        return examples;
    }

    @JsonProperty("parameters")
    public Map<String, DeeplinkSchemaParameterDto> getParameters() {
        return parameters;
    }

    @JsonProperty("validators")
    public List<String> getValidators() {
        return validators;
    }
}
