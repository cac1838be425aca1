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
    private final String fs;
    private final Currency currency;
    private final Double lowPrice;
    private final Double highPrice;
    private final boolean active;

    // Route, dates, passengers, cabin class and direct-only live in searchConfig. The getters
    // below delegate to it, so they throw if it is null, even though equals and hashCode tolerate
    // a null searchConfig.
    public PriceAlertSearchParams(String searchKey, SearchConfig searchConfig, String fs,
                                  Currency currency, Double insomePrice, Double lowPrice, Double highPrice,
                                  Date lastUpdated, boolean active) {
        this.searchKey = searchKey;
        this.searchConfig = searchConfig;
        this.fs = fs;
        this.currency = currency;

        this.lowPrice = lowPrice;
        this.highPrice = highPrice;
        this.active = active;
    }

    public static PriceAlertSearchParams create(String searchKey, Place originPlace,
                                                Place destinationPlace, boolean isDirectOnly, SkyDate outboundDate,
                                                SkyDate inboundDate, int adults, int children, int infants, CabinClass cabinClass,
                                                String fs, Currency currency, Double inSomePrice, Double lowPrice, Double highPrice,
                                                Date lastUpdated, boolean active) {
        // Folds the flat search fields into one SearchConfig. searchKey, fs and currency pass
        // through unchanged.
        SearchConfig priceAlertsSearchConfig = SearchConfig.ofPlaces(originPlace, destinationPlace, isDirectOnly, outboundDate, inboundDate, adults, infants, children, cabinClass);
        return new PriceAlertSearchParams(searchKey, priceAlertsSearchConfig, fs, currency, inSomePrice, lowPrice, highPrice, lastUpdated, active);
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

    // Equality uses only searchConfig, fs and the currency code. searchKey, the prices and active
    // are ignored, so an alert whose low price moved from 120.0 to 95.0 still equals its earlier
    // copy.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PriceAlertSearchParams priceAlert = (PriceAlertSearchParams) o;

        if (searchConfig != null ? !searchConfig.equals(priceAlert.searchConfig) : priceAlert.searchConfig != null)
            return false;
        if (fs != null ? !fs.equals(priceAlert.fs) : priceAlert.fs != null)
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
    // 0: with config hash h, null fs and code hash c, the result is (31*h)*31 + c.
    @Override
    public int hashCode() {

        int result = (searchConfig != null ? searchConfig.hashCode() : 0);

        result = 31 * result + (fs != null ? fs.hashCode() : 0);
        result = 31 * result + (currency != null && currency.getCode() != null ? currency.getCode().hashCode() : 0);
        return result;
    }

    public Double getLowPrice() {
        return lowPrice;
    }

    public Double getHighPrice() {
        return highPrice;
    }

    public Place getDestinationPlace() {
        return searchConfig.getDestinationPlace();
    }

    public SkyDate getReturnDate() {
        return searchConfig.getReturnDate();
    }

    public boolean isActive() {
        return active;
    }

    public boolean isDirectOnly() {
        return searchConfig.isReturnTrip();
    }
}
