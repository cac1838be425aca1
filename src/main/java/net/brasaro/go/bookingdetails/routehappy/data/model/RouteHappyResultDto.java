/*
 * Root object of the itineraries response. Only the "linked" block is read, and every other
 * top-level key is ignored.
 */
package net.brasaro.go.bookingdetails.routehappy.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RouteHappyResultDto {
    @JsonProperty("linked")
    RouteHappyDataDto linked;

    public RouteHappyResultDto(@JsonProperty("linked") RouteHappyDataDto linked) {
        this.linked = linked;
    }

    @JsonProperty("linked")
    public RouteHappyDataDto getLinked() {
        return linked;
    }
}
