package net.brasaro.go.platform.flights.datahandler.aggregated;

import java.util.List;

import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedPriceAlertRecentSearch;

import rx.Observable;

/**
 * Recent flight searches and price alerts, grouped by route, re-emitted whenever either changes.
 */
public interface AggregatedPriceAlertsRecentSearchesDataHandler {

    Observable<List<AggregatedPriceAlertRecentSearch>> getAggregatedPriceAlertsRecentSearches();
}
