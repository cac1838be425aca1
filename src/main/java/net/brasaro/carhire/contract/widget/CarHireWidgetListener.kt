package net.brasaro.carhire.contract.widget

/**
 * Implemented by the parent of the car hire widget; called when the widget asks to open the search.
 */
interface CarHireWidgetListener {
    fun onCallback()
}
