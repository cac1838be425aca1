/*
 * Immutable pair of counts, filtered and total, compared by value.
 */
package net.brasaro.hokkaido.contract.features.flights.filter.model

data class FilteredResultCount(val filtered: Int, val total: Int)
