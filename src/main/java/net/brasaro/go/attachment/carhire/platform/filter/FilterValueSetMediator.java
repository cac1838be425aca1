package net.brasaro.go.attachment.carhire.platform.filter;

import rx.subjects.BehaviorSubject;

/**
 * Holds the car hire filter range the results offer and the filter values the user chose, shared
 * between the day view and the quote list.
 */
public interface FilterValueSetMediator {
    void updateFilterRange(FilterValueRange filterRange);

    void resetFilterStates();

    void updateFilterValues(FilterValueSet filterValues);

    FilterValueRange getFilterRange();

    FilterValueSet getFilterValues();

    BehaviorSubject<FilterValueSet> getFilterValuesChanges();

    void resetFilterValues();
}
