/*
 * Four country statuses, including UNKNOWN, each converted one to one to the schema status.
 * Because the when is exhaustive, a new constant fails to compile until it gets a branch.
 */
package net.brasaro.canigo.analytics

import net.brasaro.schemas.CanIGoApp

enum class CountryStatusType {
    OPEN,
    PARTIALLY_OPEN,
    CLOSED,
    UNKNOWN;

    internal fun toStatus(): CanIGoApp.CountryStatus {
        return when (this) {
            OPEN -> CanIGoApp.CountryStatus.OPEN
            PARTIALLY_OPEN -> CanIGoApp.CountryStatus.PARTIALLY_OPEN
            CLOSED -> CanIGoApp.CountryStatus.CLOSED
            UNKNOWN -> CanIGoApp.CountryStatus.UNKNOWN
        }
    }
}
