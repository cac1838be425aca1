/*
 * Turns self-isolation strings into one of four values.
 */
package net.brasaro.canigo.entity

enum class SelfIsolation {
    YES, NO, PARTIAL, UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive; unrecognised strings give UNKNOWN rather than
         * throwing.
         */
        fun parse(selfIsolation: String) = when (selfIsolation) {
            "YES" -> YES
            "NO" -> NO
            "PARTIAL" -> PARTIAL
            else -> UNKNOWN
        }
    }
}
