/*
 * Turns status strings into one of four open states.
 */
package net.brasaro.canigo.entity

enum class OpenStatus {
    OPEN, PARTIALLY_OPEN, CLOSED, UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive; any other string gives UNKNOWN.
         */
        fun parse(status: String) = when (status) {
            "OPEN" -> OPEN
            "PARTIALLY_OPEN" -> PARTIALLY_OPEN
            "CLOSED" -> CLOSED
            else -> UNKNOWN
        }
    }
}
