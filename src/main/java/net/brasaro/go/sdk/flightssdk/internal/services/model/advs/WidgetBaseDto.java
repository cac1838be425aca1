/*
 * Holds the type, id and analytics properties of a widget and keeps every other JSON property in a
 * separate map. Jackson fills that map through the any-setter while reading and writes its entries
 * back as top-level properties through the any-getter. Equality and hashing cover all four fields.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.advs;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.HashMap;
import java.util.Map;

public class WidgetBaseDto {

    private String type;
    private String id;
    private Map<String, Object> analytics_properties;
    /**
     * Starts as an empty map so the any-setter can add entries straight away; the four-argument
     * constructor replaces it, and it must be non-null there for setAdditionalProperty to work.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public WidgetBaseDto() {
    }

    public WidgetBaseDto(String type, String id, Map<String, Object> analytics_properties, Map<String, Object> additionalProperties) {
        this.type = type;
        this.id = id;
        this.analytics_properties = analytics_properties;
        this.additionalProperties = additionalProperties;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so changes made by a caller affect this object and its equality.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated property name overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getAnalyticsProperties() {
        return analytics_properties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance is never equal to a plain
        // WidgetBaseDto.
        if (o == null || getClass() != o.getClass()) return false;

        WidgetBaseDto that = (WidgetBaseDto) o;

        // Each field is compared null-safely: two nulls match, while null and a value do not.
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (analytics_properties != null ? !analytics_properties.equals(that.analytics_properties) : that.analytics_properties != null)
            return false;
        return additionalProperties != null ? additionalProperties.equals(that.additionalProperties) : that.additionalProperties == null;
    }

    @Override
    public int hashCode() {
        // Folds the same four fields as equals with a multiplier of 31, counting a null field as
        // 0, so objects that are equal get equal hashes.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (analytics_properties != null ? analytics_properties.hashCode() : 0);
        result = 31 * result + (additionalProperties != null ? additionalProperties.hashCode() : 0);
        return result;
    }
}
