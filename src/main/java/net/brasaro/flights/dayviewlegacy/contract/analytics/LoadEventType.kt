/*
 * Enumerates load milestones; the two specific ones have LoadTiming subtypes of matching name.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

enum class LoadEventType {
    UNSPECIFIED,
    POLLING_COMPLETE,
    FIRST_RESULT_SHOWN
}
