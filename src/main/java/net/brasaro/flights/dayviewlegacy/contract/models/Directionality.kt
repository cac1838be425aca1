/*
 * Four direction values, with separate unknown and not-applicable cases.
 */
package net.brasaro.flights.dayviewlegacy.contract.models

enum class Directionality {
    UNKNOWN, INBOUND, OUTBOUND, NON_APPLICABLE
}
