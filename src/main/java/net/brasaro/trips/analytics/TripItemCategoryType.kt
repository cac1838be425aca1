/*
 * Maps whether a trip item is booked to its schema category, sending UNSET to the unset category.
 */
package net.brasaro.trips.analytics

import net.brasaro.schemas.Trips

enum class TripItemCategoryType {
    UNSET,
    BOOKED;

    val tripItemCategory: Trips.TripItemCategory
        get() = when (this) {
            UNSET -> Trips.TripItemCategory.UNSET_ITEM_CATEGORY
            BOOKED -> Trips.TripItemCategory.BOOKED
        }
}
