/*
 * One step that maps a state and a configuration to the next state.
 */
package net.brasaro.go.dayview.model.sortfilter;

public interface SortFilter<T> {
    SortFilterState<T> apply(SortFilterState<T> state, SortFilterConfiguration configuration);
}
