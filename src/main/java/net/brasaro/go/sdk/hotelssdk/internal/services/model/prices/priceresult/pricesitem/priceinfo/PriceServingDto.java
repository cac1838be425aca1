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

    @JsonProperty("master_booking_url")
    private String masterBookingUrl;

    /** The provider's id (matched against the providers' ids of the answer). */
    @JsonProperty("provider_name")
    private Long providerName;

    public net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.priceserving.RealtimePriceDto getRealtimePriceDto() {
        return realtimePriceDto;
    }

    /** The booking path on the answer's base domain. */
    public String getMasterBookingUrl() {
        return masterBookingUrl;
    }

    public Long getProviderName() {
        return providerName;
    }
}
