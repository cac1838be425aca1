/*
 * Jackson target for one branding entry: logo and loyalty-logo references, background and content
 * colours, and loyalty text. Each is kept as the raw string from the matching snake_case key, and
 * is null when that key is absent.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys in the entry are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BrandingInfoDto {

    @JsonProperty
    private String logo;

    @JsonProperty
    private String loyalty_logo;

    @JsonProperty
    private String background_color;

    @JsonProperty
    private String content_color;

    @JsonProperty
    private String loyalty_text;

    public String getLogo() {
        return logo;
    }

    public String getLoyaltyLogo() {
        return loyalty_logo;
    }

    public String getBackgroundColor() {
        return background_color;
    }

    public String getContentColor() {
        return content_color;
    }

    public String getLoyaltyText() {
        return loyalty_text;
    }
}
