/*
 * Keeps the current filter range as a plain field and publishes chosen filter values through a
 * BehaviorSubject seeded with an empty FilterValueSet. Subscribers therefore receive the latest
 * values immediately, and getFilterValues always has a value to return.
 */
package net.brasaro.go.attachment.carhire.platform.filter;

import rx.subjects.BehaviorSubject;

public class FilterValueSetMediatorImpl implements FilterValueSetMediator {
    private FilterValueRange filterRange;

    private BehaviorSubject<FilterValueSet> filterValuesChanges;

    public FilterValueSetMediatorImpl() {
        this.filterRange = new FilterValueRange();
        filterValuesChanges = BehaviorSubject.create(new FilterValueSet());
    }

    @Override
    public void updateFilterRange(FilterValueRange filterRange) {
        // Replacing the range emits nothing, so subscribers learn of it only through their next
        // read.
        this.filterRange = filterRange;
    }

    @Override
    public void resetFilterStates() {
        // Clears the range as well as the values; resetFilterValues leaves the range untouched.
        filterRange = new FilterValueRange();
        filterValuesChanges.onNext(new FilterValueSet());
    }

    @Override
    public void updateFilterValues(FilterValueSet filterValues) {
        filterValuesChanges.onNext(filterValues);
    }

    @Override
    public FilterValueRange getFilterRange() {
        return filterRange;
    }

    @Override
    public FilterValueSet getFilterValues() {
        // Returns the last value passed to onNext.
        return filterValuesChanges.getValue();
    }

    @Override
    public BehaviorSubject<FilterValueSet> getFilterValuesChanges() {
        return filterValuesChanges;
    }

    @Override
    public void resetFilterValues() {
        filterValuesChanges.onNext(new FilterValueSet());
    }

}
