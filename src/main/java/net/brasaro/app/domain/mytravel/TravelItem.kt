package net.brasaro.app.domain.mytravel

import java.util.UUID

/**
 * An entry of a trip's itinerary or timeline. Items bound to a trip (flight segments, hotels)
 * override isTripPast and tripId; widgets keep the defaults.
 */
abstract class TravelItem : TimelineItem() {
    open val isTripPast: Boolean get() = false
    open val tripId: UUID? get() = null
}
