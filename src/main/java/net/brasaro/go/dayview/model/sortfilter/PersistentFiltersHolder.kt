/*
 * Exposes a read-write, nullable SortAndFilterPersistentFilters property for implementers to hold.
 */
package net.brasaro.go.dayview.model.sortfilter

interface PersistentFiltersHolder {
    var persistentFilters: SortAndFilterPersistentFilters?
}
