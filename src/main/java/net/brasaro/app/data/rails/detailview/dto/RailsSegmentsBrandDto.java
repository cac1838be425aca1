/*
 * Links a carrier, by its "carrier_id" string, to that carrier's branding content. The mapper
 * turns each entry into a RailsBrandingInfo keyed by the same id, without filtering. Content,
 * images and colours must be filled in, or the conversion returns null.
 */
package net.brasaro.app.data.rails.detailview.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsSegmentsBrandDto {
    private final String carrierId;
    private final RailsBrandingContentDto content;

    public RailsSegmentsBrandDto(@JsonProperty("carrier_id") String carrierId,
                                 @JsonProperty("content") RailsBrandingContentDto content) {
        this.carrierId = carrierId;
        this.content = content;
    }

    @JsonProperty("carrier_id")
    public String getCarrierId() {
        return carrierId;
    }

    @JsonProperty("content")
    public RailsBrandingContentDto getContent() {
        return content;
    }
}
