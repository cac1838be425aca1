/*
 * Simplest PersistentFiltersHolder: keeps the filters in a field, null unless passed in or
 * assigned.
 */
package net.brasaro.go.dayview.model.sortfilter

class PersistentFiltersStore(
    override var persistentFilters: SortAndFilterPersistentFilters? = null
) : PersistentFiltersHolder
