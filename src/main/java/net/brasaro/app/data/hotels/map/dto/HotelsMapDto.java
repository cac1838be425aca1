package net.brasaro.app.data.hotels.map.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.BrandingInfoDto;

/**
 * The hotels map result (written from HotelsMapResultMapperImpl): its status ("COMPLETE" when polling is done), rows,
 * the chains' branding by chain id and the map boundary.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HotelsMapDto {
    @JsonProperty
    private String status;
    @JsonProperty
    private List<HotelsMapRowDto> rows;
    @JsonProperty
    private Map<String, BrandingInfoDto> branding_info;
    @JsonProperty
    private MapBoundaryDto map_boundary;

    public String getStatus() {
        return status;
    }

    public List<HotelsMapRowDto> getRows() {
        return rows;
    }

    public Map<String, BrandingInfoDto> getBrandingInfo() {
        return branding_info;
    }

    public MapBoundaryDto getMapBoundary() {
        return map_boundary;
    }
}
