package net.brasaro.carhire.domain.model

/**
 * Four filter groups, one per field of CarHireFiltersState.
 */
enum class FilterCategory {
    TRANSMISSION,
    CAR_TYPES,
    RECOMMENDED,
    SUPPLIERS,
}
