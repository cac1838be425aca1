/*
 * Turns a deserialized trip-addition dialog into its domain form, keeping only the items that
 * convert and are not null.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.TripAdditionDialog

data class TripAdditionDialogEntity(
    val title: String,
    val items: List<TripAdditionItemEntity?>
) : BaseEntity<TripAdditionDialog> {

    override fun toModel(): TripAdditionDialog {
        val itemsModel = items.mapNotNull { it?.toModel() }
        return TripAdditionDialog(title, itemsModel)
    }
}
