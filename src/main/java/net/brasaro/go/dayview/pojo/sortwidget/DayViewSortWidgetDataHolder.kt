/*
 * Holds the list of sort items shown by the day-view sort widget.
 */
package net.brasaro.go.dayview.pojo.sortwidget

import net.brasaro.flights.filters.view.sort.SortItem

data class DayViewSortWidgetDataHolder(val state: List<SortItem>)
