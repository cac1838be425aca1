package net.brasaro.pricealerts.contract;

import android.annotation.SuppressLint;

import java.util.Date;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.shell.localization.manager.model.Currency;

/**
 * The lint rule is suppressed because the constructor and create() take java.util.Date.
 */
@SuppressLint({"NoDateUsage"})
public class PriceAlertSearchParams {
    private final String searchKey;
    private final SearchConfig searchConfig;
    private final String market;
    private final Currency currency;
    private final Double lastPrice;
    private final Double latestPriceDifference;
    private final boolean directOnly;

    // Route, return flag, dates, passengers and cabin class live in searchConfig. The getters
    // below delegate to it, so they throw if it is null, even though equals and hashCode tolerate
    // a null searchConfig.
    public PriceAlertSearchParams(String searchKey, SearchConfig searchConfig, String market,
                                  Currency currency, Double firstPrice, Double lastPrice, Double latestPriceDifference,
                                  Date lastUpdated, boolean directOnly) {
        this.searchKey = searchKey;
        this.searchConfig = searchConfig;
        this.market = market;
        this.currency = currency;

        this.lastPrice = lastPrice;
        this.latestPriceDifference = latestPriceDifference;
        this.directOnly = directOnly;
    }

    public static PriceAlertSearchParams create(String searchKey, Place originPlace,
                                                Place destinationPlace, boolean isReturnTrip, SkyDate outboundDate,
                                                SkyDate inboundDate, int adults, int children, int infants, CabinClass cabinClass,
                                                String market, Currency currency, Double firstPrice, Double lastPrice, Double latestPriceDifference,
                                                Date lastUpdated, boolean directOnly) {
        // Folds the flat search fields into one SearchConfig. searchKey, market and currency pass
        // through unchanged.
        SearchConfig priceAlertsSearchConfig = SearchConfig.ofPlaces(originPlace, destinationPlace, isReturnTrip, outboundDate, inboundDate, adults, infants, children, cabinClass);
        return new PriceAlertSearchParams(searchKey, priceAlertsSearchConfig, market, currency, firstPrice, lastPrice, latestPriceDifference, lastUpdated, directOnly);
    }

    public int getAdults() {
        return searchConfig.getAdults();
    }

    public CabinClass getCabinClass() {
        return searchConfig.getCabinClass();
    }

    public int getChildren() {
        return searchConfig.getChildren();
    }

    public Currency getCurrency() {
        return currency;
    }

    public Place getOriginPlace() {
        return searchConfig.getOriginPlace();
    }

    // Equality uses only searchConfig, market and the currency code. searchKey, the prices and
    // directOnly are ignored, so an alert whose last price moved from 120.0 to 95.0 still equals its
    // earlier copy.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PriceAlertSearchParams priceAlert = (PriceAlertSearchParams) o;

        if (searchConfig != null ? !searchConfig.equals(priceAlert.searchConfig) : priceAlert.searchConfig != null)
            return false;
        if (market != null ? !market.equals(priceAlert.market) : priceAlert.market != null)
            return false;
        // Currencies match by code alone, so two Currency objects with the same code compare
        // equal.
        return !(currency != null && currency.getCode() != null ? priceAlert.currency == null || !currency.getCode().equals(priceAlert.currency.getCode()) : priceAlert.currency != null && priceAlert.currency.getCode() != null);

    }

    public String getSearchKey() {
        return searchKey;
    }

    public SkyDate getOutboundDate() {
        return searchConfig.getDepartureDate();
    }

    public int getInfants() {
        return searchConfig.getInfants();
    }


    // Hashes the same three fields as equals, so equal objects get equal hashes. A null field adds
    // 0: with config hash h, null market and code hash c, the result is (31*h)*31 + c.
    @Override
    public int hashCode() {

        int result = (searchConfig != null ? searchConfig.hashCode() : 0);

        result = 31 * result + (market != null ? market.hashCode() : 0);
        result = 31 * result + (currency != null && currency.getCode() != null ? currency.getCode().hashCode() : 0);
        return result;
    }

    public Double getLastPrice() {
        return lastPrice;
    }

    public Double getLatestPriceDifference() {
        return latestPriceDifference;
    }

    public Place getDestinationPlace() {
        return searchConfig.getDestinationPlace();
    }

    public SkyDate getReturnDate() {
        return searchConfig.getReturnDate();
    }

    public boolean isDirectOnly() {
        return directOnly;
    }

    public boolean isReturnTrip() {
        return searchConfig.isReturnTrip();
    }
}
