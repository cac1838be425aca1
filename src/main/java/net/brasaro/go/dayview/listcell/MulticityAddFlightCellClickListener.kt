/*
 * Callback for a tap on the add-flight footer button.
 */
package net.brasaro.go.dayview.listcell

interface MulticityAddFlightCellClickListener {
    fun addClicked()
}
