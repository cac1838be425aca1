/*
 * Jackson fills id and display from the same-named keys of one closed user group entry; unknown
 * keys are ignored and absent ones stay null.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A user group a discounted price is for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClosedUserGroupsSegmentsDto {

    @JsonProperty("id")
    private String id;

    @JsonProperty("display")
    private String display;

    public String getId() {
        return id;
    }

    public String getDisplay() {
        return display;
    }
}
