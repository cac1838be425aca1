/*
 * Supplies analytics context keys for app lifecycle counters and for a selected flight option:
 * price, airports, airlines and segments per direction, route type, filters, sharing and deeplink.
 * Each constant is only a string key; the value's type and meaning are set wherever the key is
 * written.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.properties

object F1AnalyticsProperties {

    const val Foreground = "Foreground"
    const val ElapsedSecondsSinceAppStart = "ElapsedSecondsSinceAppStart"
    const val AverageTimeBetweenProcessStartsInDays = "AverageTimeBetweenProcessStartsInDays"
    const val ProcessStartCount = "ProcessStartCount"
    const val SelectedPrice = "SelectedPrice"
    const val OutboundDepartureAirport = "OutboundDepartureAirport"
    const val OutboundArrivalAirport = "OutboundArrivalAirport"
    const val InboundDepartureAirport = "InboundDepartureAirport"
    const val InboundArrivalAirport = "InboundArrivalAirport"
    const val OutboundAirlines = "OutboundAirlines"
    const val InboundAirlines = "InboundAirlines"
    const val OutboundSegments = "OutboundSegments"
    const val InboundSegments = "InboundSegments"
    const val RouteType = "RouteType"
    const val IsEcoContender = "IsEcoContender"
    const val IsDirectOnly = "IsDirectOnly"
    /**
     * Unlike its neighbours, this value starts lower-case, and readers must match it exactly.
     */
    const val IsFab = "isFab"
    const val ShareVia = "ShareVia"
    const val DeeplinkURL = "DeeplinkURL"
    const val AgentName = "AgentName"
}
