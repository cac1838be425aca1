package net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * A closed user group discount on a price: the price without it and the user groups it is for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClosedUserGroupsDto {

    @JsonProperty("price_without_closed_user_groups")
    private Double price_without_closed_user_groups;

    @JsonProperty("segments")
    private List<ClosedUserGroupsSegmentsDto> segments;

    public Double getPrice_without_closed_user_groups() {
        return price_without_closed_user_groups;
    }

    public List<ClosedUserGroupsSegmentsDto> getSegments() {
        return segments;
    }
}
