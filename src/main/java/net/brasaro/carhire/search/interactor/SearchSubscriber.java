/*
 * Pairs a result listener with the filter applied to results before they reach that listener.
 * Equality and hashing look only at the listener, so a set holds one entry per listener whatever
 * its filter is.
 */
package net.brasaro.carhire.search.interactor;

import net.brasaro.carhire.domain.model.CarHireFiltersState;
import net.brasaro.carhire.domain.model.CarHireQueryResult;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;

public class SearchSubscriber {
    ResultListener<CarHireQueryResult, SkyException> listener;

    CarHireFiltersState filter;

    /**
     * Uses a newly created default filter state when no filter is given.
     */
    public SearchSubscriber(final ResultListener<CarHireQueryResult, SkyException> listener) {
        this(listener, new CarHireFiltersState());
    }

    public ResultListener<CarHireQueryResult, SkyException> getListener() {
        return listener;
    }

    @Override
    public boolean equals(final Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final SearchSubscriber that = (SearchSubscriber) o;

        // Two subscribers are equal when their listeners are equal, or when both listeners are
        // null; the filters are never compared.
        if (this.listener != null ? !this.listener.equals(that.listener) : that.listener != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.listener != null ? this.listener.hashCode() : 0;
    }

    public SearchSubscriber(final ResultListener<CarHireQueryResult, SkyException> listener, final CarHireFiltersState filter) {

        this.listener = listener;
        this.filter = filter;
    }
}
