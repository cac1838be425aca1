package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * The hotel prices answer: the hotel found, the providers its prices come from, and how far the price search has got.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PricesResultDto {

    @JsonProperty("hotels_prices")
    private List<net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.HotelPricesItemDto> hotelPricesItems;

    @JsonProperty("providers_info")
    private net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.ProviderInfoDto[] providerInfos;

    @JsonProperty("base_domain")
    private String baseDomain;

    @JsonProperty("price_execution_status")
    private String priceExecutionStatus;

    @JsonProperty("last_update")
    private long lastUpdate;

    @JsonProperty("price_includes")
    private List<String> priceIncludes;

    @JsonProperty("literals")
    private java.util.HashMap<String, String> literals;

    @JsonProperty("hotel_image_domain")
    private String hotelImageDomain;

    public List<net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.HotelPricesItemDto> getHotelPricesItems() {
        return hotelPricesItems;
    }

    public net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.ProviderInfoDto[] getProviderInfos() {
        return providerInfos;
    }

    public String getBaseDomain() {
        return baseDomain;
    }

    public String getPriceExecutionStatus() {
        return priceExecutionStatus;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    /** What the prices include (the conditions, such as city_tax, the price policy is read from). */
    public List<String> getPriceIncludes() {
        return priceIncludes;
    }

    /** The display texts of the amenity groups and amenities, keyed by their ids. */
    public java.util.HashMap<String, String> getLiterals() {
        return literals;
    }

    public String getHotelImageDomain() {
        return hotelImageDomain;
    }
}
