/*
 * Flattens a HelpCentreNavigationParam into a Bundle, storing enums by value and adding the
 * caller's context.
 */
package net.brasaro.inappcare.contract.navigation

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Null enums become null entries; TRIP_DETAIL_BOOKING_CARD is stored as "BOOKING_CARD", and
 * reference goes under a key named differently from the field.
 */
fun HelpCentreNavigationParam.toBundle(fromContext: String): Bundle =
    bundleOf(
        "skyscannerBookingId" to reference,
        "bookingReference" to bookingReference,
        "fromContext" to fromContext,
        "bookingType" to bookingType?.value,
        "bookingMarket" to bookingMarket,
        "entryPoint" to entryPoint?.value,
    )
