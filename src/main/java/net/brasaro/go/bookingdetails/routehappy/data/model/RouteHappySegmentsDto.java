package net.brasaro.go.bookingdetails.routehappy.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One flight segment of the response: its id, which keys the converted segments, and the ids of
 * its amenities under "links". A segment without "links" has null here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RouteHappySegmentsDto {
    @JsonProperty("id")
    String id;

    @JsonProperty("links")
    RouteHappyLinkDto links;

    public RouteHappySegmentsDto(@JsonProperty("id") String id,
                                 @JsonProperty("links") RouteHappyLinkDto links) {
        this.id = id;
        this.links = links;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("links")
    public RouteHappyLinkDto getLinks() {
        return links;
    }
}
