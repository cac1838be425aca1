/*
 * Mutable data holder with a single flexible-tickets-only flag.
 */
package net.brasaro.go.dayview.model.sortfilter

data class SortAndFilterPersistentFilters(var isFlexibleTicketsOnly: Boolean)
