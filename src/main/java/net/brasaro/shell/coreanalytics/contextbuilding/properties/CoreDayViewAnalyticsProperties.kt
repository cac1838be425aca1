/*
 * Holds the key strings under which day-view search and trip details are written into an analytics
 * context map: travellers, cabin, trip type, legs, places, dates, durations and coordinates. The
 * keys carry no behaviour, so changing a value changes what consumers receive.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.properties

object CoreDayViewAnalyticsProperties {
    const val From = "From"
    const val Type = "Type"
    const val CabinClass = "CabinClass"
    const val AdultsNumber = "NumberOfAdults"
    const val ChildrenNumber = "NumberOfChildren"
    const val InfantsNumber = "NumberOfInfants"
    const val TripType = "TripType"
    const val InboundLeg = "InboundLeg"
    const val OutboundLeg = "OutboundLeg"
    const val Departure = "Departure"
    const val Arrival = "Arrival"
    const val StopsCount = "NumberOfStops"
    const val To = "To"
    const val PreviousTripType = "PreviousTripType"
    const val DepartureDate = "DepartureDate"
    const val ReturnDate = "ReturnDate"
    /**
     * This is a format pattern, not a key: fill it with String.format and a leg index, so index 1
     * gives Leg1.
     */
    const val Leg = "Leg%d"
    const val Date = "Date"
    const val PlaceName = "PlaceName"
    const val PlaceType = "PlaceType"
    const val PlaceId = "PlaceId"
    const val Return = "Return"
    const val Current = "Current"
    const val DurationInMinutes = "DurationInMinutes"
    const val LegCount = "LegCount"
    const val Precision = "Precision"
    const val Latitude = "Latitude"
    const val Longitude = "Longitude"
}
