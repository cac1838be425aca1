/*
 * Listens to a results registry and, for each result pair, derives which filter options the second
 * query result can offer: transmissions, car types, recommended filters and suppliers sorted by
 * name. The derived value is cached, pushed to listeners, and replayed to each new listener.
 * Errors, timeouts and search config are ignored, so the cached value stays after them.
 */
package net.brasaro.carhire.filters

import net.brasaro.carhire.domain.model.CarHireFiltersVisibility
import net.brasaro.carhire.domain.model.CarHireQueryResult
import net.brasaro.carhire.domain.model.CarHireResultPair
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.domain.model.CarType
import net.brasaro.carhire.domain.model.FilterSupplierViewModel
import net.brasaro.carhire.domain.model.Group
import net.brasaro.carhire.domain.model.RecommendedFilter
import net.brasaro.carhire.domain.model.Transmission

/**
 * Creates CarHireFiltersVisibility based on a CarHireResultPair.
 */
class ResultsFilter(carHireResultsRegistry: CarHireResultsRegistry) :
    ResultsProvider,
    CarHireResultsRegistry.CarHireResultsListener {
    private val listeners: MutableSet<ResultsProvider.ResultsProviderListener>
    private var filteredResults: CarHireFiltersVisibility? = null

    /**
     * listeners must exist before registering, because the registry may call onResults at once
     * with stored results, which reaches applyFilters and iterates listeners.
     */
    init {
        listeners = LinkedHashSet()
        carHireResultsRegistry.addListener(this)
    }

    private fun <T> emptyLastComparator(comparator: Comparator<T>): Comparator<T> {
        return EmptyLastComparator(comparator)
    }

    private fun applyFilters(unfilteredResults: CarHireQueryResult) {
        val results = buildFilteredResults(unfilteredResults.groups)
        filteredResults = results
        for (listener in listeners) {
            listener.onChanged(results)
        }
    }

    /**
     * Sets keep each option once in first-seen order across all groups and quotes; an empty group
     * list yields empty options everywhere.
     */
    private fun buildFilteredResults(groups: List<Group>): CarHireFiltersVisibility {
        val transmissionFilters: MutableSet<Transmission> = LinkedHashSet()
        val carTypeFilters: MutableSet<CarType> = LinkedHashSet()
        val supplierOptions: MutableSet<FilterSupplierViewModel> = LinkedHashSet()
        val recommendedFilters: MutableSet<RecommendedFilter> = LinkedHashSet()

        for (group in groups) {
            val transmission = group.transmissionFilter()
            if (transmission != null) {
                transmissionFilters.add(transmission)
            }

            carTypeFilters.addAll(group.carTypeFilters())
            for (quote in group.quotes) {
                // Only this exact lowercase string matches; any other spelling adds no in-terminal
                // filter.
                if (quote.pickUpType == "desk in terminal") {
                    recommendedFilters.add(RecommendedFilter.IN_TERMINAL)
                }
                if (fairFuelTypes().contains(quote.fuelPolicy)) {
                    recommendedFilters.add(RecommendedFilter.FAIR_FUEL)
                }
                if (quote.additions.isUnlimitedMileage) {
                    recommendedFilters.add(RecommendedFilter.UNLIMITED_MILEAGE)
                }
                if (quote.additions.isFreeCancellation) {
                    recommendedFilters.add(RecommendedFilter.FREE_CANCELLATION)
                }
                // Quotes with no vendor, or vendor Exclusive, give a supplier with empty name and
                // empty image.
                supplierOptions.add(quote.supplierViewModelFilter())
            }
        }

        // Empty names sort last and the rest in natural String order, e.g. names b, empty, a
        // become a, b, empty.
        val sortedSuppliers = supplierOptions.toList()
            .sortedWith(ByVendorNameComparator(emptyLastComparator(naturalOrder())))

        return CarHireFiltersVisibility(
            transmissionFilters,
            carTypeFilters,
            recommendedFilters,
            sortedSuppliers
        )
    }

    override fun getResults(): CarHireFiltersVisibility? {
        return filteredResults
    }

    /**
     * Only secondResult is used; the first result of the pair does not affect the options.
     */
    override fun onResults(results: CarHireResultPair) {
        applyFilters(results.secondResult)
    }

    override fun onSearchConfig(searchConfig: CarHireSearchFormData) {
        // no op
    }

    override fun onError() {
        // no op
    }

    override fun onPollTimeout() {
        // no op
    }

    /**
     * A new listener gets the cached options at once if any result has been processed.
     */
    override fun addListener(listener: ResultsProvider.ResultsProviderListener) {
        listeners.add(listener)
        val results = filteredResults
        if (results != null) {
            listener.onChanged(results)
        }
    }

    override fun removeListener(listener: ResultsProvider.ResultsProviderListener) {
        listeners.remove(listener)
    }

    class EmptyLastComparator<T>(private val comparator: Comparator<T>) : Comparator<T> {

        override fun compare(o1: T, o2: T): Int {
            // An empty string counts as greater than anything else and equal only to itself; the
            // wrapped comparator never sees it.
            if (o1 == "") {
                return if (o2 == "") 0 else 1
            }

            if (o2 == "") {
                return -1
            }

            return comparator.compare(o1, o2)
        }
    }

    class ByVendorNameComparator<T>(private val comparator: Comparator<String>) : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // Both elements must be FilterSupplierViewModel, otherwise the cast throws
            // ClassCastException.
            return comparator.compare((o1 as FilterSupplierViewModel).name, (o2 as FilterSupplierViewModel).name)
        }
    }
}
