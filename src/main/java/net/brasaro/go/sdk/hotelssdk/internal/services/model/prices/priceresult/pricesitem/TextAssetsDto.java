/*
 * Jackson reads a hotel's text assets object, keeping only its content block; unknown keys are
 * ignored and an absent content leaves null.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The text assets of a hotel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TextAssetsDto {

    @JsonProperty("content")
    private net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.textassets.ContentDto contentDto;

    public net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.textassets.ContentDto getContentDto() {
        return contentDto;
    }
}
