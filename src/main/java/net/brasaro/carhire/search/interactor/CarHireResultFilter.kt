/*
 * Narrows a car hire search result to the quotes that match the user's filter choices. Filtering
 * works in two layers. First, whole groups are dropped by transmission and car type. Then each
 * remaining group's quotes are checked against every selected recommended filter and against the
 * excluded suppliers. Groups left with no quotes disappear, and the returned result carries a
 * recomputed quote count with its groups sorted.
 */
package net.brasaro.carhire.search.interactor

import io.reactivex.Single
import java.util.Collections
import net.brasaro.carhire.filters.carTypeFilters
import net.brasaro.carhire.filters.fairFuelTypes
import net.brasaro.carhire.filters.transmissionFilter
import net.brasaro.carhire.filters.vendorNameId
import net.brasaro.carhire.domain.model.CarHireFiltersState
import net.brasaro.carhire.domain.model.CarHireQueryResult
import net.brasaro.carhire.domain.model.Group
import net.brasaro.carhire.domain.model.Quote
import net.brasaro.carhire.domain.model.RecommendedFilter

/**
 * Filters a CarHireQueryResult by the criteria of a CarHireFiltersState.
 * Non-matching quotes will be removed from the final result of the filtering.
 */
class CarHireResultFilter : ResultFilter {
    /**
     * Filters a CarHireQueryResult using a CarHireFiltersState.
     * Non-matching quotes will be removed from the final result of the filtering.
     */
    override fun filter(
        carHireQueryResult: CarHireQueryResult,
        filterState: CarHireFiltersState
    ): Single<CarHireQueryResult> {
        // The work runs when the Single is subscribed, and runs again for each subscriber;
        // filterResults can also be called directly for a synchronous result.
        return Single.create { e -> e.onSuccess(filterResults(carHireQueryResult, filterState)) }
    }

    fun filterResults(
        carHireQueryResult: CarHireQueryResult,
        filterState: CarHireFiltersState
    ): CarHireQueryResult {
        // With no active filters, the input object itself is returned, unsorted and with its
        // original quote count.
        if (!filterState.hasActiveFilters()) return carHireQueryResult
        val resultGroups: MutableList<Group> = ArrayList()
        var resultQuotesNumber = 0
        for (group in carHireQueryResult.groups) {
            // A null transmission lets every transmission pass.
            if (filterState.selectedTransmission != null && filterState.selectedTransmission
                != group.transmissionFilter()
            ) {
                continue
            }
            // A group passes when it shares at least one car type with the selection; for example,
            // if types A and B are selected, a group whose only type is B is kept.
            if (!filterState.selectedCarTypes.isEmpty() && Collections.disjoint(
                    filterState.selectedCarTypes,
                    group.carTypeFilters()
                )
            ) {
                continue
            }
            val quotes = group.quotes
            val resultQuotes: MutableList<Quote> = ArrayList()
            // Selected recommended filters combine with AND, so a quote must pass every one of
            // them, and quotes from excluded suppliers are always dropped.
            for (quote in quotes) {

                // in terminal filter
                if (filterState.selectedRecommended.contains(RecommendedFilter.IN_TERMINAL)) {
                    // This is an exact, case-sensitive string comparison on the pick-up type.
                    if (quote.pickUpType != "desk in terminal") {
                        continue
                    }
                }

                // fair fuel filter
                if (filterState.selectedRecommended.contains(RecommendedFilter.FAIR_FUEL)) {
                    if (!fairFuelTypes().contains(quote.fuelPolicy)) {
                        continue
                    }
                }

                // unlimited mileage
                if (filterState.selectedRecommended.contains(RecommendedFilter.UNLIMITED_MILEAGE)) {
                    if (!quote.additions.isUnlimitedMileage) {
                        continue
                    }
                }

                // free cancellation
                if (filterState.selectedRecommended.contains(RecommendedFilter.FREE_CANCELLATION)) {
                    if (!quote.additions.isFreeCancellation) {
                        continue
                    }
                }

                // filtered out suppliers
                if (!filterState.filteredOutSuppliers.isEmpty()) {
                    if (filterState.filteredOutSuppliers.contains(quote.vendorNameId())) {
                        continue
                    }
                }
                resultQuotes.add(quote)
            }
            // For example, a group with three quotes, where free cancellation is selected and two
            // quotes qualify, is kept with those two quotes and adds 2 to the count.
            if (resultQuotes.isNotEmpty()) {
                resultQuotesNumber += resultQuotes.size
                resultGroups.add(group.withQuotes(resultQuotes))
            }
        }
        // Groups are sorted by their natural ordering, and the query and completeness flag are
        // copied from the input.
        return CarHireQueryResult(
            resultGroups.sorted(),
            carHireQueryResult.query,
            resultQuotesNumber,
            carHireQueryResult.isComplete
        )
    }
}
