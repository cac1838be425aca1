/*
 * Jackson-read pair of a code system's name and the code it gives the place; JSON names it does
 * not declare are ignored.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.geo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Another code system's code for a looked-up place.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConcordanceDto {

    @JsonProperty("source")
    private String source;

    @JsonProperty("code")
    private String code;

    public String getSource() {
        return source;
    }

    public String getCode() {
        return code;
    }
}
