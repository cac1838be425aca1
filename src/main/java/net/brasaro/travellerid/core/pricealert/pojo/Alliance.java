/*
 * Jackson bean for an airline alliance, with the JSON keys "Id" and "Name". Unknown keys are
 * ignored, and @Keep keeps the class through code shrinking.
 */
package net.brasaro.travellerid.core.pricealert.pojo;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An airline alliance a price alert's flights are filtered to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class Alliance {

    /**
     * The boxed Integer lets an absent Id stay null instead of becoming 0.
     */
    @JsonProperty("Id")
    private Integer Id;
    @JsonProperty("Name")
    private String Name;

    /**
     * Each accessor repeats its field's key. This binds the getter, setter and field to the one
     * property "Id", so Jackson does not derive a separate "id" from the method name.
     */
    @JsonProperty("Id")
    public Integer getId() {
        return Id;
    }

    @JsonProperty("Id")
    public void setId(Integer Id) {
        this.Id = Id;
    }

    @JsonProperty("Name")
    public String getName() {
        return Name;
    }

    @JsonProperty("Name")
    public void setName(String Name) {
        this.Name = Name;
    }
}
