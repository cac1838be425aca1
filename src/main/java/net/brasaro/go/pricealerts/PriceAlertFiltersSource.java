package net.brasaro.go.pricealerts;

import io.reactivex.Observable;

import net.brasaro.go.platform.flights.datahandler.pricealerts.model.Filters;
import net.brasaro.pricealerts.contract.PriceAlertFilters;

/**
 * Loads the filters applicable for an observer based on the current search filters.
 */
public interface PriceAlertFiltersSource {

    /**
     * Loads a Filter object that has the given filters.
     *
     * @param filters the search and observer filters currently applied
     * @return an Observable that emits the Filters object.
     */

    Observable<Filters> getFilters(PriceAlertFilters filters);

}
