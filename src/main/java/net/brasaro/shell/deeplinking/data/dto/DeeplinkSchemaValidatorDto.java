/*
 * Describes a validator attached to a type: a description, a conflictingmacros list of strings,
 * counterexample strings and a string-to-string format map. Jackson binds these through the
 * constructor from lowercase keys, and the getters write the same keys back.
 */
package net.brasaro.shell.deeplinking.data.dto;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

@Keep
public class DeeplinkSchemaValidatorDto {

    private String description;
    private List<String> conflictingMacros;
    private List<String> counterExamples;
    private Map<String, String> format;

    public DeeplinkSchemaValidatorDto(@JsonProperty("description") String description,
                                      @JsonProperty("conflictingmacros") List<String> conflictingMacros,
                                      @JsonProperty("counterexamples") List<String> counterExamples,
                                      @JsonProperty("format") Map<String, String> format) {
        this.description = description;
        this.conflictingMacros = conflictingMacros;
        this.counterExamples = counterExamples;
        this.format = format;
    }

    @JsonProperty("conflictingmacros")
    public List<String> getConflictingMacros() {
        return conflictingMacros;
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
}
