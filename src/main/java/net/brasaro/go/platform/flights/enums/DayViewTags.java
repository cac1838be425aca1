package net.brasaro.go.platform.flights.enums;

/**
 * Tags the older DayViewConverter gives a day view itinerary: its price and duration rank, a
 * red-eye leg, and a booking option facilitated by the app.
 */
public enum DayViewTags {
    CHEAPEST,
    SECOND_CHEAPEST,
    THIRD_CHEAPEST,
    SHORTEST,
    SECOND_SHORTEST,
    THIRD_SHORTEST,
    RED_EYE,
    FACILITATED_BOOKING
}
