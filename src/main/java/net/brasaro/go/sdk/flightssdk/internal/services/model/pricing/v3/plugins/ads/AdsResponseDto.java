/*
 * Extends PluginBaseDto with a list of ad creatives that Jackson fills from JSON, skipping any
 * unknown properties. It also declares public string constants naming ad properties, which are
 * compile-time constants and are inlined wherever they are referenced.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.ads;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.PluginBaseDto;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdsResponseDto extends PluginBaseDto {

    public static final String CONDUCTOR_PROPERTY_TITLE = "title";
    public static final String CONDUCTOR_PROPERTY_CALL_TO_ACTION_TEXT = "callToActionText";
    public static final String CONDUCTOR_PROPERTY_SPONSORED_TEXT = "sponsoredText";
    public static final String CONDUCTOR_PROPERTY_PARTNER_LOGO = "partnerLogo";
    public static final String CONDUCTOR_PROPERTY_REDIRECT_URL = "redirectUrl";
    public static final String CONDUCTOR_PROPERTY_PIXEL_URL = "pixelUrl";
    public static final String CONDUCTOR_PROPERTY_MESSAGE = "message";
    public static final String CONDUCTOR_PROPERTY_MULTI_IMAGE = "multiImage";
    public static final String CONDUCTOR_PROPERTY_PRICE = "price";
    public static final String CONDUCTOR_PROPERTY_ID = "strevdaId";
    public static final String CONDUCTOR_PROPERTY_INDEX = "appIndex";

    /**
     * Stays null when the JSON has no creatives property, so callers must handle null as well as
     * an empty list.
     */
    private List<AdsCreativeDto> creatives;

    public void setCreatives(List<AdsCreativeDto> creatives) {
        this.creatives = creatives;
    }

    public List<AdsCreativeDto> getCreatives() {
        return creatives;
    }

}
