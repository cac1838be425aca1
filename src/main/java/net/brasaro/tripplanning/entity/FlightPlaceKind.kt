package net.brasaro.tripplanning.entity

/**
 * There is no OTHER here, so every mapper into this type must choose one of these three.
 */
enum class FlightPlaceKind {
    CITY,
    COUNTRY,
    AIRPORT;

    companion object
}
