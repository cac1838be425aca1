/*
 * Describes a validator declared at the schema root: a description plus counterexamples. The
 * counterexamples key is read as a list of string-to-string maps, so each counterexample is a map
 * of values rather than a single string.
 */
package net.brasaro.shell.deeplinking.data.dto;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeeplinkSchemaGlobalValidatorDto {

    private String description;
    private List<Map<String, String>> counterExamples;

    DeeplinkSchemaGlobalValidatorDto(@JsonProperty("description") String description, @JsonProperty("counterexamples") List<Map<String, String>> counterExamples) {
        this.description = description;
        this.counterExamples = counterExamples;
    }

    @JsonProperty("counterexamples")
    public List<Map<String, String>> getCounterExamples() {
        return counterExamples;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }
}
