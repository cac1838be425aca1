package net.brasaro.inappcare.analytics

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

/**
 * Adds the Skyscanner booking id to the analytics event context.
 */
internal class BookingIdContextProvider(
    private val bookingId: String
) : ExtensionDataProvider {
    /**
     * Writing the key overwrites any skyscannerBookingId value already present in the map.
     */
    override fun fillContext(context: MutableMap<String, Any>) {
        context["skyscannerBookingId"] = bookingId
    }
}
