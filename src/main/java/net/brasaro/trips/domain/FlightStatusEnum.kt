/*
 * Lists the status values a flight can carry.
 */
package net.brasaro.trips.domain

enum class FlightStatusEnum {
    CANCELLED, DELAYED, DIVERTED, IN_AIR, LANDED, REPLACED, SCHEDULED, UNKNOWN
}
