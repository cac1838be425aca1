/*
 * Holds one ad creative for Jackson: a format id, a map of string fields and a map of analytics
 * properties. Unknown JSON properties are ignored rather than failing deserialization. The
 * no-argument constructor plus setters let Jackson fill the object, and both maps are stored by
 * reference.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.ads;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdsCreativeDto {

    private String idFormat;
    private Map<String, String> fields;
    private Map<String, Object> analyticsProperties;

    /**
     * Jackson needs this constructor to instantiate the object before calling the setters.
     */
    public AdsCreativeDto() {

    }

    /**
     * Maps are kept as passed, so later changes by the caller show through the getters.
     */
    public AdsCreativeDto(
            String idFormat, Map<String, String> fields, Map<String, Object> analyticsProperties) {
        this.idFormat = idFormat;
        this.fields = fields;
        this.analyticsProperties = analyticsProperties;
    }

    public void setIdFormat(String idFormat) {
        this.idFormat = idFormat;
    }

    public void setAnalyticsProperties(Map<String, Object> analyticsProperties) {
        this.analyticsProperties = analyticsProperties;
    }

    public void setFields(Map<String, String> fields) {
        this.fields = fields;
    }

    public Map<String, Object> getAnalyticsProperties() {
        return analyticsProperties;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    public String getIdFormat() {
        return idFormat;
    }
}
