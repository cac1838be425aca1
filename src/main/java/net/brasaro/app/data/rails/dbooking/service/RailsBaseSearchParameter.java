package net.brasaro.app.data.rails.dbooking.service;

/**
 * The culture every rails booking request is made in: market, locale and currency.
 */
public class RailsBaseSearchParameter {
    private final String market;
    private final String locale;
    private final String currency;

    public RailsBaseSearchParameter(String market, String locale, String currency) {
        this.market = market;
        this.locale = locale;
        this.currency = currency;
    }

    public String getMarket() {
        return market;
    }

    public String getLocale() {
        return locale;
    }

    public String getCurrency() {
        return currency;
    }
}
