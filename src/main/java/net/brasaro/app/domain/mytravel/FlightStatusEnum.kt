/*
 * Enumerates the states a flight can report, from scheduled through landed.
 */
package net.brasaro.app.domain.mytravel

enum class FlightStatusEnum {
    CANCELLED,
    DELAYED,
    DIVERTED,
    IN_AIR,
    LANDED,
    REPLACED,
    SCHEDULED,
    UNKNOWN
}
