/*
 * The view model's current counts, replaced whole through copy on every change.
 */
package net.brasaro.hokkaido.di.travellerselection

data class TravellerSelectionData(
    val adults: Int,
    val children: Int,
    val infants: Int,
)
