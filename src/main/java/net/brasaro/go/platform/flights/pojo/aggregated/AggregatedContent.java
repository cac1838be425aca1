/*
 * Combines what is known about one trip entry: a recent flight search, a price alert and stored
 * search settings, any of which may be null, plus a loading flag and an optional time added.
 * getDates takes its dates from the search first and falls back to the alert. Only the price alert
 * and the loading flag can change after construction.
 */
package net.brasaro.go.platform.flights.pojo.aggregated;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlert;
import net.brasaro.go.platform.flights.pojo.stored.SearchConfigStorage;
import net.brasaro.go.platform.recentsearch.GoFlightSearch;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;

public class AggregatedContent {

    private boolean isLoading;
    private SearchConfigStorage searchConfigStorage;
    private PriceAlert priceAlert;
    private GoFlightSearch flightSearch;
    private Date utcDateTimeAdded;

    public AggregatedContent(GoFlightSearch flightSearch, PriceAlert priceAlert, SearchConfigStorage configStorage, boolean isLoading) {
        // Leaves the added time null.
        this(flightSearch, priceAlert, configStorage, isLoading, null);
    }

    public AggregatedContent(GoFlightSearch flightSearch, PriceAlert priceAlert, SearchConfigStorage configStorage, boolean isLoading, Date dateTime) {
        this.flightSearch = flightSearch;
        this.priceAlert = priceAlert;
        this.searchConfigStorage = configStorage;
        this.isLoading = isLoading;
        this.utcDateTimeAdded = dateTime;
    }

    public GoFlightSearch getFlightSearch() {
        return flightSearch;
    }

    public PriceAlert getPriceAlert() {
        return priceAlert;
    }

    public SearchConfigStorage getSearchConfigStorage() {
        return searchConfigStorage;
    }

    public void setPriceAlert(PriceAlert priceAlert) {
        this.priceAlert = priceAlert;
    }

    public List<SkyDate> getDates() {
        // The search takes priority whenever it is present, even if a price alert is also set, and
        // its date list is returned exactly as the search gives it.
        if (flightSearch != null) {
            return flightSearch.getDates();
        } else if (priceAlert != null) {
            // A new list is built on each call: one entry for an alert with no inbound date, two
            // when an inbound date exists.
            List<SkyDate> dates = new ArrayList<>();
            dates.add(priceAlert.getOutboundDate());
            if (priceAlert.getInboundDate() != null) {
                dates.add(priceAlert.getInboundDate());
            }

            return dates;

        } else {
            // With neither source present, this returns an empty list rather than null.
            return new ArrayList<>();
        }
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isLoading() {
        return isLoading;
    }
}
