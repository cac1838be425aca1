/*
 * Maps where a trip deeplink came from to its schema value; internal navigation has no dedicated
 * value and maps to the unset source.
 */
package net.brasaro.trips.analytics

import net.brasaro.schemas.Trips

enum class TripDeeplinkSourceType {
    INTERNAL_NAVIGATION,
    PRICE_NOTIFICATION;

    val deeplinkSource: Trips.DeeplinkSource
        get() = when (this) {
            INTERNAL_NAVIGATION -> Trips.DeeplinkSource.UNSET_DEEPLINK_SOURCE
            PRICE_NOTIFICATION -> Trips.DeeplinkSource.DEEPLINK_SOURCE_PRICE_NOTIFICATION
        }
}
