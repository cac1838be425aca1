/*
 * Describes one page of the deeplink schema: its parameters by name, a list of validator strings,
 * named variants, display text, a default variant name and example strings. Jackson builds it
 * through the constructor from lowercase keys and ignores unknown ones, and the getters emit the
 * same keys. Nothing here checks that defaultVariant is a key of variants.
 */
package net.brasaro.shell.deeplinking.data.dto;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeeplinkSchemaPageDto {

    private Map<String, DeeplinkSchemaParameterDto> parameters;
    private List<String> validators;
    private Map<String, DeeplinkSchemaVariantDto> variants;
    private String displayName;
    private String description;
    /**
     * Read from the key defaultvariant and kept as a plain string. It is null when the page gives
     * no default.
     */
    private String defaultVariant;
    private List<String> examples;

    public DeeplinkSchemaPageDto(@JsonProperty("parameters") Map<String, DeeplinkSchemaParameterDto> parameters,
                                 @JsonProperty("validators") List<String> validators,
                                 @JsonProperty("variants") Map<String, DeeplinkSchemaVariantDto> variants,
                                 @JsonProperty("displayname") String displayName,
                                 @JsonProperty("description") String description,
                                 @JsonProperty("defaultvariant") String defaultVariant,
                                 @JsonProperty("examples") List<String> examples) {
        this.parameters = parameters;
        this.validators = validators;
        this.variants = variants;
        this.displayName = displayName;
        this.description = description;
        this.defaultVariant = defaultVariant;
        this.examples = examples;
    }

    @JsonProperty("defaultvariant")
    public String getDefaultVariant() {
        return defaultVariant;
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

    @JsonProperty("variants")
    public Map<String, DeeplinkSchemaVariantDto> getVariants() {
        return variants;
    }
}
