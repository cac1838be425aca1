/*
 * Priority entry wrapping a SortType; as a data class, two entries with the same sort type are
 * equal, so sets keep only one.
 */
package net.brasaro.go.dayview.model.sortfilter

import net.brasaro.go.dayview.pojo.sort.SortType

internal data class SortTypeSortPriorityItem(val sortType: SortType) : SortPriorityItem()
