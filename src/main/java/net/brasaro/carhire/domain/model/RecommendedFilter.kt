/*
 * Recommended filters; the state allows any combination, toggled one at a time.
 */
package net.brasaro.carhire.domain.model

enum class RecommendedFilter {
    IN_TERMINAL,
    FAIR_FUEL,
    UNLIMITED_MILEAGE,
    FREE_CANCELLATION,
}
