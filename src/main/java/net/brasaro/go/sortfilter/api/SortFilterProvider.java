/*
 * Contract for objects that supply a SortFilterViewModel through getSortFilter().
 */
package net.brasaro.go.sortfilter.api;

import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;

public interface SortFilterProvider {
    SortFilterViewModel getSortFilter();
}
