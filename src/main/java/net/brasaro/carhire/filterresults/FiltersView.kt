/*
 * Display contract driven by FiltersPresenter: status calls for loading, save errors and the
 * outcome of filtering, plus update calls that each pass one section's current selection with the
 * options it offers.
 */
package net.brasaro.carhire.filterresults

import net.brasaro.carhire.domain.model.CarType
import net.brasaro.carhire.domain.model.FilterSupplierViewModel
import net.brasaro.carhire.domain.model.RecommendedFilter
import net.brasaro.carhire.domain.model.Transmission

interface FiltersView {
    fun showLoading()

    fun showSaveError()

    fun showResultCount(count: Int)

    fun showNoResults()

    fun showResults()

    fun showUnavailable()

    fun updateTransmission(
        selectedTransmission: Transmission?,
        availableTransmissions: Set<Transmission>,
    )

    fun updateCarTypes(
        selectedCarTypes: Set<CarType>,
        availableCarTypes: Set<CarType>,
    )

    fun updateFeatureOptions(
        selectedFeatures: Set<RecommendedFilter>,
        availableFeatures: Set<RecommendedFilter>,
    )

    /**
     * filteredOutSuppliers holds supplier names. Both flags are derived from whether that set is
     * empty.
     */
    fun showSuppliers(
        filteredOutSuppliers: Set<String>,
        suppliers: List<FilterSupplierViewModel>,
        hiddenCount: Int,
        noneFilteredOut: Boolean,
        someFilteredOut: Boolean,
    )

    fun showResultsLoaded()
}
