/*
 * Holds what one pricing or booking poll returned: the parsed price list, the served-by and etag
 * values read from response headers, the cookies merged from request and response, and a status
 * flag. PricesServiceV3Impl fills it through the full constructor, and there are no setters.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices.v3;

import java.util.Map;

import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.PriceListResultV3Dto;

public class ListPricesServiceResultV3 {
    private String regionalDomain;
    private String etag;
    private PriceListResultV3Dto priceListResultV3Dto;
    private Map<String, String> cookieMap;
    /**
     * Set to 1 when the server answered 304 Not Modified and 0 otherwise; with 1 the price list is
     * an empty object, not parsed data.
     */
    private int status;

    public ListPricesServiceResultV3() {
    }

    public ListPricesServiceResultV3(String regionalDomain,
                                     String etag,
                                     PriceListResultV3Dto priceListResultV3Dto,
                                     Map<String, String> cookieMap,
                                     int status) {
        this.regionalDomain = regionalDomain;
        this.etag = etag;
        this.priceListResultV3Dto = priceListResultV3Dto;
        this.cookieMap = cookieMap;
        this.status = status;
    }

    public String getRegionalDomain() {
        return regionalDomain;
    }

    public String getEtag() {
        return etag;
    }

    public PriceListResultV3Dto getPriceListResultV3Dto() {
        return priceListResultV3Dto;
    }

    public Map<String, String> getCookieMap() {
        return cookieMap;
    }

    public int getStatus() {
        return status;
    }
}
