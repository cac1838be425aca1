/*
 * Converts the app's PriceAlertFilters into the pricealert Filters type, emitting the result
 * through an RxJava Observable instead of returning it directly.
 */
package net.brasaro.go.platform.flights.datahandler.pricealerts;

import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlertFilters;
import net.brasaro.travellerid.core.pricealert.pojo.Filters;

import rx.Observable;

public interface PriceAlertFilterConverter {
    Observable<Filters> convertPriceAlertFiltersForTid(PriceAlertFilters priceAlertFilters);
}
