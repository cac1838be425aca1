/*
 * Contract for setting and reading a single boolean rememberMyFilters flag.
 */
package net.brasaro.go.dayview.model.sortfilter;

public interface SortFilterRememberMyFiltersProvider {

    void setRememberMyFilters(boolean rememberMyFilters);

    boolean isRememberMyFilters();
}
