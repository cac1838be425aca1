/*
 * Declares what a filter screen exposes: showing airline rows and toggling visibility of the list,
 * empty state, loading indicator and the expand, collapse and clear-all controls.
 */
package net.brasaro.go.dayview.view.sortfilter

interface FilterView {
    fun setExpandAllVisibility(visible: Boolean)
    fun setListVisibility(visible: Boolean)
    fun showAirlines(airlines: List<AirlineCell>)
    fun setEmptyStateVisibility(visible: Boolean)
    fun setClearAllToggleVisibility(visible: Boolean)
    fun setCollapseButtonVisibility(visible: Boolean)
    fun setLoadingVisibility(visible: Boolean)
}
