/*
 * Jackson maps the hotels search JSON onto this class, keeping only its result object; other keys
 * are ignored and an absent result leaves null.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The hotels search answer: its result block.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccommodationsDto {

    @JsonProperty("result")
    private AccommodationsResultDto result;

    public AccommodationsResultDto getResult() {
        return result;
    }
}
