/*
 * Maps each trip item category to its Trips proto enum; UNSET becomes UNSET_ITEM_CATEGORY.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.factories

import net.brasaro.schemas.Trips

enum class TripItemCategory {
    UNSET,
    BOOKED;

    internal fun toProto() = when (this) {
        UNSET -> Trips.TripItemCategory.UNSET_ITEM_CATEGORY
        BOOKED -> Trips.TripItemCategory.BOOKED
    }
}
