package net.brasaro.carhire.search.interactor

import io.reactivex.Single
import net.brasaro.carhire.domain.model.CarHireFiltersState
import net.brasaro.carhire.domain.model.CarHireQueryResult

/**
 * Filtering is asynchronous. Callers get the filtered result from the returned Single.
 */
interface ResultFilter {
    /**
     *  Filters the quotes of the result by the given filter state
     *
     * @param carHireQueryResult a query result
     * @param filterState the filters to apply
     * @return a filtered query result
     */
    fun filter(
        carHireQueryResult: CarHireQueryResult,
        filterState: CarHireFiltersState
    ): Single<CarHireQueryResult>
}
