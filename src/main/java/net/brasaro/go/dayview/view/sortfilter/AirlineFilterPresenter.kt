/*
 * Holds the airline filter state behind a FilterView and pushes it to the view and to a selection
 * callback. attach puts the view in a loading state. setAirlines then stores every airline id and
 * the ids of unselected cells, and fills the view. onAirlineToggled and selectAll change the
 * stored set and pass it to the callback. detach drops the view and resets all state.
 */
package net.brasaro.go.dayview.view.sortfilter

class AirlineFilterPresenter constructor() {

    private var view: FilterView? = null
    private var attached: Boolean = false
    /**
     * Starts as a do-nothing callback. setSelectionListener replaces it, and detach swaps in
     * ClearedSelectionListener.
     */
    private var onSelectionChange: (Set<String>) -> Unit = NoOpSelectionListener
    /**
     * Holds the ids of cells that are not selected: a toggle to selected removes an id and a
     * toggle to unselected adds it.
     */
    private var airlineIdList: MutableSet<String> = mutableSetOf()
    /**
     * Filled by setAirlines with every airline id, selected or not, so that selectAll can add them
     * all at once.
     */
    private var unselectedAirlineIdList: Set<String> = setOf()

    /**
     * Acts only at the extremes, so a mix of selected and unselected cells leaves visibility
     * unchanged. An empty list passes both checks, is hidden and then shown, and ends visible.
     */
    private fun updateToggleState(items: List<AirlineCell>) {
        if (items.all { it.isSelected }) {
            view?.setListVisibility(visible = false)
        }
        if (items.none { it.isSelected }) {
            view?.setListVisibility(visible = true)
        }
    }

    fun attach(view: FilterView) {
        this.view = view
        view.setListVisibility(visible = false)
        view.setLoadingVisibility(visible = true)
        view.setCollapseButtonVisibility(visible = false)
        view.setClearAllToggleVisibility(visible = false)
        attached = true
    }

    fun onAirlineToggled(airlineId: String, isSelected: Boolean) {
        if (isSelected) {
            airlineIdList.remove(airlineId)
        } else {
            airlineIdList.add(airlineId)
        }
        // The listener gets the live mutable set, not a copy.
        onSelectionChange(airlineIdList)
    }

    fun selectAll(isChecked: Boolean) {
        // Does nothing before attach or after detach.
        if (!attached) {
            return
        }

        // With known ids A, B, C and stored set {B}, true gives {A, B, C} and false gives {}.
        if (isChecked) {
            airlineIdList.addAll(unselectedAirlineIdList)
        } else {
            airlineIdList.clear()
        }

        onSelectionChange(airlineIdList)
        view?.setEmptyStateVisibility(visible = isChecked)
    }

    fun detach() {
        // Fresh sets are assigned rather than clearing the old one, so a set already handed to the
        // listener keeps its contents.
        onSelectionChange = ClearedSelectionListener
        view = null
        attached = false
        airlineIdList = mutableSetOf()
        unselectedAirlineIdList = setOf()
    }

    fun setExpanded(isExpanded: Boolean) {
        view?.setExpandAllVisibility(visible = isExpanded)
    }

    /**
     * Cells A (selected) and B (not) give all ids {A, B} and stored set {B}. State is updated even
     * when no view is attached.
     */
    fun setAirlines(items: List<AirlineCell>) {
        unselectedAirlineIdList = items.map { it.id }.toSet()
        airlineIdList = items.filter { !it.isSelected }.map { it.id }.toMutableSet()

        view?.let {
            updateToggleState(items)
            it.setLoadingVisibility(visible = false)
            // The collapse button appears only for more than 10 airlines.
            it.setCollapseButtonVisibility(visible = items.count() > 10)
            it.setClearAllToggleVisibility(visible = true)
            it.showAirlines(items)
        }
    }

    fun setSelectionListener(selectionListener: (Set<String>) -> Unit) {
        onSelectionChange = selectionListener
    }
}
