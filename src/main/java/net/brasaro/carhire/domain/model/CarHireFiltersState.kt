/*
 * Immutable filter selections for a car hire search: at most one transmission, sets of car types
 * and recommended filters, and excluded supplier names.
 */
package net.brasaro.carhire.domain.model

data class CarHireFiltersState(
    val selectedTransmission: Transmission? = null,
    val selectedCarTypes: Set<CarType> = emptySet(),
    val selectedRecommended: Set<RecommendedFilter> = emptySet(),
    val filteredOutSuppliers: Set<String> = emptySet()
) {
    /**
     * True when any field differs from its default; a null transmission and empty collections all
     * count as inactive.
     */
    fun hasActiveFilters(): Boolean =
        selectedTransmission != null ||
            selectedCarTypes.isNotEmpty() ||
            selectedRecommended.isNotEmpty() ||
            filteredOutSuppliers.isNotEmpty()
}
