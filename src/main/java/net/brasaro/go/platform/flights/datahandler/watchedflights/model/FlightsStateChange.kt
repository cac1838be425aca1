package net.brasaro.go.platform.flights.datahandler.watchedflights.model

/**
 * What produced a FlightsState: the initial (or reloaded) list, an added or removed flight, or new prices.
 */
enum class FlightsStateChange {
    JUST_CREATED,
    ADDED,
    REMOVED,
    PRICE_UPDATED
}
