/*
 * Mutable holder of locale, currency and an extra string map for a price query. Every field is
 * null until its setter runs, and the map is kept by reference, so the caller's later changes show
 * through.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices;

import java.util.Map;

public class PriceQueryParams {

    private String locale;
    private String currency;
    private Map<String, String> extras;

    public Map<String, String> getExtras() {
        return extras;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLocale() {
        return locale;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
