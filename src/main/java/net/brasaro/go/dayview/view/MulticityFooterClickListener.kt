/*
 * Single callback fired when the multicity footer's add button is tapped.
 */
package net.brasaro.go.dayview.view

interface MulticityFooterClickListener {
    fun onAddClicked()
}
