/*
 * Kinds of fare feature: baggage, seating, refunds and changes.
 */
package net.brasaro.flights.config.entity

enum class FareAttributeType {
    CARRY_ON_BAGGAGE,
    CHECKED_BAGGAGE,
    SEAT,
    REFUND,
    CHANGES
}
