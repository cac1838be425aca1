/*
 * Top-level response for a rail detail view: the "itineraries" list, which reuses the day-view
 * itinerary DTO, and the "brands" list with per-carrier branding. RailsSegmentsResultMapperImpl
 * turns it into a RailsDetailSegmentsResult.
 */
package net.brasaro.app.data.rails.detailview.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import net.brasaro.app.data.rails.dayview.list.dto.RailListItineraryDto;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsDetailSegmentsDto {
    private final List<RailListItineraryDto> itineraries;
    /**
     * Both lists must be non-null for the mapper to produce a result, since a null list ends the
     * conversion with null.
     */
    private final List<RailsSegmentsBrandDto> brands;

    public RailsDetailSegmentsDto(@JsonProperty("itineraries") List<RailListItineraryDto> itineraries,
                                  @JsonProperty("brands") List<RailsSegmentsBrandDto> brands) {
        this.itineraries = itineraries;
        this.brands = brands;
    }

    @JsonProperty("itineraries")
    public List<RailListItineraryDto> getItineraries() {
        return itineraries;
    }

    @JsonProperty("brands")
    public List<RailsSegmentsBrandDto> getBrands() {
        return brands;
    }
}
