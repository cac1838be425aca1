package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One provider's price for a hotel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceServingDto {

    @JsonProperty("realtime_price")
    private net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.priceserving.RealtimePriceDto realtimePriceDto;

    public net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.priceserving.RealtimePriceDto getRealtimePriceDto() {
        return realtimePriceDto;
    }
}
