/*
 * Singleton sort priority that SortPriorityComparators maps to the multi-ticket comparator.
 */
package net.brasaro.go.dayview.model.sortfilter

object MultiTicketSortPriority : SortPriorityItem()
