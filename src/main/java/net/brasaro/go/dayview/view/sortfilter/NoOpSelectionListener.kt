/*
 * This is the default selection callback, and it discards every selection. AirlineFilterPresenter
 * uses it until setSelectionListener is called.
 */
package net.brasaro.go.dayview.view.sortfilter

object NoOpSelectionListener: (Set<String>) -> Unit {

    override fun invoke(selection: Set<String>) {
        onSelectionChanged(selection)
    }

    fun onSelectionChanged(airlineIds: Set<String>) {
        //Does nothing
    }
}
