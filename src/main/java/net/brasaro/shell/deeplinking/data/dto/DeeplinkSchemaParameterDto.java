/*
 * Describes one parameter of a page or a variant: whether it is optional, its type as a string,
 * validator strings, display text and a default value. Jackson fills it through the constructor,
 * and the getters write the same lowercase keys back.
 */
package net.brasaro.shell.deeplinking.data.dto;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeeplinkSchemaParameterDto {

    /**
     * This is a Boolean rather than a boolean, so a missing optional key stays null and can be
     * told apart from false. Unboxing it into a boolean without a null check throws
     * NullPointerException.
     */
    private Boolean optional;
    private String type;
    private List<String> validators;
    private String displayName;
    private String description;
    /**
     * Bound to the JSON key default, which is a reserved word in Java and so cannot be used as the
     * field name.
     */
    private String defaultValue;

    DeeplinkSchemaParameterDto(@JsonProperty("optional") Boolean optional,
                               @JsonProperty("type") String type,
                               @JsonProperty("validators") List<String> validators,
                               @JsonProperty("displayname") String displayName,
                               @JsonProperty("description") String description,
                               @JsonProperty("default") String defaultValue) {
        this.optional = optional;
        this.type = type;
        this.validators = validators;
        this.displayName = displayName;
        this.description = description;
        this.defaultValue = defaultValue;
    }

    @JsonProperty("default")
    public String getDefaultValue() {
        return defaultValue;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("displayname")
    public String getDisplayName() {
        return displayName;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("validators")
    public List<String> getValidators() {
        return validators;
    }

    @JsonProperty("optional")
    public Boolean isOptional() {
        return optional;
    }
}
