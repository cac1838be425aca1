/*
 * Holds the inputs for creating an order: the three values that fill the URL path of the
 * create-order endpoint, and the DTO that RailsCreateOrderServiceImpl serializes to JSON as the
 * request body. It does not extend RailsBaseSearchParameter, so it keeps its own copies of market,
 * locale and currency.
 */
package net.brasaro.app.data.rails.dbooking.service;

import net.brasaro.app.data.rails.dbooking.dto.RailsCreateOrderBodyDto;

public class RailsCreateOrderParameter {
    private String market;
    private String locale;
    private String currency;
    private RailsCreateOrderBodyDto bodyEntity;

    public RailsCreateOrderParameter(String market, String locale, String currency, RailsCreateOrderBodyDto bodyEntity) {
        this.market = market;
        this.locale = locale;
        this.currency = currency;
        this.bodyEntity = bodyEntity;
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

    public RailsCreateOrderBodyDto getBodyEntity() {
        return bodyEntity;
    }
}
