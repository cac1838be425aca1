/*
 * Holds one airline filter row; isSelected is mutable so row taps can update it in place.
 */
package net.brasaro.go.dayview.view.sortfilter

data class AirlineCell(val name: String, val imageUrl: String?, val id: String, var isSelected: Boolean)
