/*
 * Wraps one search that can come from up to three sources, a flight search, a price alert and a
 * stored config, plus a saved flag. getDates takes its dates from the flight search first, then
 * from the price alert, and otherwise falls back to an empty list. The stored config is only held
 * and returned.
 */
package net.brasaro.go.flights.search.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredSearchConfig;
import net.brasaro.pricealerts.contract.PriceAlertSearchParams;

public class SearchParams2 {
    private GoFlightSearch search;
    private PriceAlertSearchParams priceAlert;
    private GoStoredSearchConfig storedConfig;
    private boolean savedSearch;

    public SearchParams2(GoFlightSearch search, PriceAlertSearchParams priceAlert, GoStoredSearchConfig storedConfig, boolean isSaved) {
        // Delegates with a null date override.
        this(search, priceAlert, storedConfig, isSaved, null);
    }

    // outboundDateOverride is accepted but not used
    public SearchParams2(GoFlightSearch search, PriceAlertSearchParams priceAlert, GoStoredSearchConfig storedConfig, boolean savedSearch, Date outboundDateOverride) {
        this.search = search;
        this.priceAlert = priceAlert;
        this.storedConfig = storedConfig;
        this.savedSearch = savedSearch;
    }

    public List<SkyDate> getDates() {
        // A present flight search wins, and its own date list is returned as is, even when a price
        // alert is also set.
        if (search != null) {
            return search.getDates();
        }
        if (priceAlert != null) {
            // A new list is built on each call. The outbound date is added without a null check,
            // and the return date only when present, so a one-way alert yields one entry and a
            // return alert two.
            List<SkyDate> dates = new ArrayList<>();
            dates.add(priceAlert.getOutboundDate());
            if (priceAlert.getReturnDate() != null) {
                dates.add(priceAlert.getReturnDate());
            }

            return dates;

        }

        // With neither source set, the result is an empty, modifiable list rather than null.
        return new ArrayList<>();
    }

    public GoFlightSearch getSearch() {
        return search;
    }

    public GoStoredSearchConfig getStoredConfig() {
        return storedConfig;
    }

    public PriceAlertSearchParams getPriceAlert() {
        return priceAlert;
    }

    public boolean isSavedSearch() {
        return savedSearch;
    }

    public void setSavedSearch(boolean savedSearch) {
        this.savedSearch = savedSearch;
    }

    public void setPriceAlert(PriceAlertSearchParams priceAlert) {
        this.priceAlert = priceAlert;
    }
}
