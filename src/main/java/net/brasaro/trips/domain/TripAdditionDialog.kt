/*
 * Title and list of addition items for a trip addition dialog.
 */
package net.brasaro.trips.domain

data class TripAdditionDialog(
    val title: String,
    val items: List<TripAdditionItem>
)
