package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import net.brasaro.go.sdk.flightssdk.model.Leg;

/**
 * The body of a prices request sent by POST: the search (market, currency, locale, legs, passenger
 * counts as strings, cabin class), its options and the advs part. Unset fields are left out, so a
 * body of only the advs part can be sent with a GET search.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PriceRequestParametersDto {

    private String market;
    private String currency;
    private String locale;
    private List<? extends Leg> legs;
    private String adults;
    private String children;
    private String infants;
    private String cabin_class;
    private PriceRequestOptionsParametersDto options;
    private PriceRequestAdvsParameterDto advs;

    public void setMarket(String market) {
        this.market = market;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLegs(List<? extends Leg> legs) {
        this.legs = legs;
    }

    public void setAdults(String adults) {
        this.adults = adults;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public void setInfants(String infants) {
        this.infants = infants;
    }

    public void setCabin_class(String cabin_class) {
        this.cabin_class = cabin_class;
    }

    public void setOptions(PriceRequestOptionsParametersDto options) {
        this.options = options;
    }

    public void setAdvs(PriceRequestAdvsParameterDto advs) {
        this.advs = advs;
    }
}
