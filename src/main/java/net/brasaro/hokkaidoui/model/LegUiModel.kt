/*
 * Describes one itinerary leg's display data; the logo URL and both notice strings default to
 * null, so callers may omit them.
 */
package net.brasaro.hokkaidoui.model

data class LegUiModel(
    val logoUrl: String? = null,
    val airlineName: String,
    val time: TimeUiModel,
    val departureAirport: AirportCodeUiModel,
    val arrivalAirport: AirportCodeUiModel,
    val stops: StopsUiModel,
    val duration: String,
    val legChangeAirportNotice: String? = null,
    val legPartlyOperatedNotice: String? = null
)
