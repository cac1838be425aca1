package net.brasaro.carhire.dayview.presenter

import net.brasaro.carhire.listitems.CarHireListItem
import net.brasaro.carhire.domain.model.CarHireSearchConfig

internal interface CarHireDayView {
    fun showSearchConfig(searchConfig: CarHireSearchConfig)

    fun showItems(items: List<CarHireListItem>)

    /**
     * resultCount is the filtered group count and unfilteredCount the unfiltered one; the empty
     * state passes 0 for both.
     */
    fun showResultCount(resultCount: Int, unfilteredCount: Int, isRefreshing: Boolean)

    fun showLoading()

    fun showEmptyState()

    fun showSearchError()

    fun showSearching()

    fun setProgressVisible(visible: Boolean)
}
