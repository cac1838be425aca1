/*
 * Callbacks from a leg row. Each takes the row's adapter position except adding a leg, which takes
 * none.
 */
package net.brasaro.hokkaido.features.flights.searchbox.view.components

interface LegClickListener {
    fun onOriginClicked(position: Int)
    fun onDestinationClicked(position: Int)
    fun onDateClicked(position: Int)
    fun onAddLegClicked()
    fun onRemoveLegClicked(position: Int)
}
