/*
 * Declares what the day view presenter can ask the screen to show: search form data, list items,
 * result counts, and loading, empty, error, searching and progress states.
 */
package net.brasaro.carhire.dayview.presenter

import net.brasaro.carhire.listitems.CarHireListItem
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData

internal interface CarHireDayView {
    fun showSearchConfig(searchConfig: CarHireSearchFormData)

    fun showItems(items: List<CarHireListItem>)

    fun showResultCount(resultCount: Int, unfilteredCount: Int, isRefreshing: Boolean)

    fun showLoading()

    fun showEmptyState()

    fun showSearchError()

    fun showSearching()

    fun setProgressVisible(visible: Boolean)
}
