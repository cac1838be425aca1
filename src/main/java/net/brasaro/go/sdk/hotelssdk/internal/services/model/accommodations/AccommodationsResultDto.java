/*
 * Jackson target for a hotel search response. Each field takes the JSON key with the same
 * snake_case name, and the getters return the held values as they are. Keys missing from the JSON
 * leave object fields null and numeric fields zero.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * Unknown keys are skipped, so new keys in the response do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccommodationsResultDto {
    @JsonProperty
    private String price_update_execution_status;
    @JsonProperty
    private String hotel_image_domain;
    @JsonProperty
    private List<ProviderInfoDto> provider_info;
    @JsonProperty
    private RenderInfoDto render_info;
    @JsonProperty
    private List<PivotEntityDto> pivot_entities;
    /**
     * The hotel entries; each is mapped as a HotelSearchItemDto, whose images are built from its
     * all_images object.
     */
    @JsonProperty
    private List<HotelSearchItemDto> rows;
    /**
     * Keyed by whatever strings the JSON object uses as its field names.
     */
    @JsonProperty
    private Map<String, BrandingInfoDto> branding_info;
    @JsonProperty
    private Map<String, FilterDto> filters;
    @JsonProperty
    private long last_update;
    @JsonProperty
    private int total_results;
    @JsonProperty
    private int total_available;
    @JsonProperty
    private int total_unavailable;

    public String getPriceUpdateExecutionStatus() {
        return price_update_execution_status;
    }

    public String getHotelImageDomain() {
        return hotel_image_domain;
    }

    public List<ProviderInfoDto> getProviderInfo() {
        return provider_info;
    }

    public RenderInfoDto getRenderInfo() {
        return render_info;
    }

    public List<PivotEntityDto> getPivotEntities() {
        return pivot_entities;
    }

    public List<HotelSearchItemDto> getRows() {
        return rows;
    }

    public Map<String, BrandingInfoDto> getBrandingInfo() {
        return branding_info;
    }

    public Map<String, FilterDto> getFilters() {
        return filters;
    }

    public long getLast_update() {
        return last_update;
    }

    public int getTotalResults() {
        return total_results;
    }

    public int getTotalAvailable() {
        return total_available;
    }

    public int getTotalUnavailable() {
        return total_unavailable;
    }

    /**
     * Prints only the rows; the other fields are left out.
     */
    @Override
    public String toString() {
        return "AccommodationsResultDto{" +
                "rows=" + rows +
                '}';
    }
}
