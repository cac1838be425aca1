/*
 * Carries the outcome of a price search: the response, currency, locale, headers and a count. The
 * full constructor stores every argument as given, including the headers map by reference. The
 * no-argument one leaves references null and count zero, and with no setters, fields cannot change
 * after construction.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices.search;

import java.util.Map;

import net.brasaro.flights.networking.conductor.response.ConductorResponseDto;

public class PriceSearchResult {
    private String currency;
    private String locale;
    private ConductorResponseDto response;
    private Map<String, String> headers;
    private int count;

    public PriceSearchResult() {
    }

    public ConductorResponseDto getResponse() {
        return response;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getLocale() {
        return locale;
    }

    public String getCurrency() {
        return currency;
    }

    public int getCount() {
        return count;
    }

    public PriceSearchResult(String currency, String locale, ConductorResponseDto response,
                             Map<String, String> headers, int count) {
        this.currency = currency;
        this.locale = locale;
        this.response = response;
        this.headers = headers;
        this.count = count;
    }
}
