/*
 * Jackson reads a hotel's price_serving list into PriceServingDto items, one for each provider,
 * and ignores unknown keys.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * The prices found for a hotel, one entry per provider.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceInfoDto {

    /**
     * Null, not empty, when the answer has no price_serving key.
     */
    @JsonProperty("price_serving")
    private List<net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.PriceServingDto> priceServingDtos;

    public List<net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.PriceServingDto> getPriceServingDtos() {
        return priceServingDtos;
    }
}
