package net.brasaro.carhire.dayview.presenter

import org.threeten.bp.LocalDateTime

//Accepts pickup and dropoff dates as the parameters
//Returns the input dropoff date, or pick up date + 8 hours as a default dropoff
fun timeInTheFuture(pickup: LocalDateTime, dropoff: LocalDateTime): LocalDateTime {
    return ensureDropoffAfterPickup(pickup, dropoff)
}

/**
 * Falls back to pickup plus eight hours as the default dropoff
 */
private fun ensureDropoffAfterPickup(pickup: LocalDateTime, dropoff: LocalDateTime): LocalDateTime {
    var adjustedDropoff = dropoff
    if (pickup.isAfter(dropoff)) {
        // LocalDateTime carries into the next day, so a 20:00 pickup gives 04:00 the following
        // day.
        adjustedDropoff = pickup.plusHours(8)
    }
    return adjustedDropoff
}
