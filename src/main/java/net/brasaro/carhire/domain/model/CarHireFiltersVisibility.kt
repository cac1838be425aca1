/*
 * Records which options of each filter category are enabled; every field defaults to empty,
 * meaning none.
 */
package net.brasaro.carhire.domain.model

data class CarHireFiltersVisibility(
    val transmissionsEnabled: Set<Transmission> = emptySet(),
    val carTypesEnabled: Set<CarType> = emptySet(),
    val recommendedEnabled: Set<RecommendedFilter> = emptySet(),
    val suppliersEnabled: List<FilterSupplierViewModel> = emptyList()
)
