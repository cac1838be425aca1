/*
 * Chains filters into one: apply passes the state through each filter in iteration order, feeding
 * each output to the next, and a null list returns the input unchanged.
 */
package net.brasaro.go.dayview.model.sortfilter;

public class CompositeFilter<T> implements SortFilter<T> {
    private Iterable<SortFilter<T>> filters;

    public CompositeFilter(Iterable<SortFilter<T>> filters) {
        this.filters = filters;
    }

    @Override
    public SortFilterState<T> apply(SortFilterState<T> s, SortFilterConfiguration c) {
        if (filters != null) {
            for (SortFilter<T> sortFilter : filters) {
                s = sortFilter.apply(s, c);
            }
        }
        return s;
    }
}
