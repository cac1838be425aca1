package net.brasaro.go.platform.flights.datahandler.pricealerts;

import io.reactivex.Observable;

import net.brasaro.flights.dayviewlegacy.contract.pricealerts.PriceAlertParams;
import net.brasaro.go.platform.flights.datahandler.pricealerts.model.Filters;

public interface PriceAlertFilterConverter {
    /**
     * Conversion is asynchronous, and callers subscribe to the returned Observable to receive
     * Filters.
     */
    Observable<Filters> convertFilters(PriceAlertParams priceAlertParams);
}
