/*
 * Holds one flight segment's carrier, dates and endpoints; any field may be null.
 */
package net.brasaro.shell.coreanalytics.contextbuilding

import java.util.Date

data class CoreAnalyticsFlightSegment(
    val carrierId: String?,
    val departureDate: Date?,
    val arrivalDate: Date?,
    val origin: CoreAnalyticsPlace?,
    val destination: CoreAnalyticsPlace?
)
