/*
 * Describes one named type of the deeplink schema: its description, validators, macros and
 * constants keyed by name, counterexample strings and a string-to-string format map. Jackson
 * builds it through the constructor from lowercase keys and skips unknown keys, and the getters
 * write the same keys back. Unlike the global validator DTO, the counterexamples here are plain
 * strings, not maps.
 */
package net.brasaro.shell.deeplinking.data.dto;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeeplinkSchemaTypeDto {

    private String description;
    /**
     * The values are DeeplinkSchemaValidatorDto, which does not ignore unknown JSON keys the way
     * this class does. An extra key inside one of this type's validators is therefore handled by
     * the ObjectMapper's own setting.
     */
    private Map<String, DeeplinkSchemaValidatorDto> validators;
    private Map<String, DeeplinkSchemaMacroDto> macros;
    private List<String> counterExamples;
    private Map<String, DeeplinkSchemaConstantDto> constants;
    private Map<String, String> format;

    public DeeplinkSchemaTypeDto(@JsonProperty("description") String description,
                                 @JsonProperty("validators") Map<String, DeeplinkSchemaValidatorDto> validators,
                                 @JsonProperty("macros") Map<String, DeeplinkSchemaMacroDto> macros,
                                 @JsonProperty("counterexamples") List<String> counterExamples,
                                 @JsonProperty("constants") Map<String, DeeplinkSchemaConstantDto> constants,
                                 @JsonProperty("format") Map<String, String> format) {
        this.description = description;
        this.validators = validators;
        this.macros = macros;
        this.counterExamples = counterExamples;
        this.constants = constants;
        this.format = format;
    }

    @JsonProperty("constants")
    public Map<String, DeeplinkSchemaConstantDto> getConstants() {
        return constants;
    }

    @JsonProperty("counterexamples")
    public List<String> getCounterExamples() {
        return counterExamples;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("format")
    public Map<String, String> getFormat() {
        return format;
    }

    @JsonProperty("macros")
    public Map<String, DeeplinkSchemaMacroDto> getMacros() {
        return macros;
    }

    @JsonProperty("validators")
    public Map<String, DeeplinkSchemaValidatorDto> getValidators() {
        return validators;
    }
}
