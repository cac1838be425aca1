/*
 * This callback ignores every selection, and AirlineFilterPresenter installs it on detach so later
 * calls reach no one.
 */
package net.brasaro.go.dayview.view.sortfilter

object ClearedSelectionListener: (Set<String>) -> Unit {
    override fun invoke(selection: Set<String>) {
        onSelectionChanged(selection)
    }

    fun onSelectionChanged(airlineIds: Set<String>) {
        // No op
    }
}
