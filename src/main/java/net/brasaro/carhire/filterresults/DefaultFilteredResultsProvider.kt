/*
 * Filters a query result away from the caller's thread and hands the filtered result to a
 * callback. The Single from ResultFilter is subscribed on one scheduler and observed on another,
 * and the observer forwards a success value to onFinish.
 */
package net.brasaro.carhire.filterresults

import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import net.brasaro.carhire.search.interactor.ResultFilter
import net.brasaro.carhire.domain.model.CarHireFiltersState
import net.brasaro.carhire.domain.model.CarHireQueryResult

class DefaultFilteredResultsProvider(
    private val filterStateExecutor: ResultFilter,
    private val observingScheduler: Scheduler,
    private val subscribingScheduler: Scheduler
) : FilteredResultsProvider {
    override fun filterResults(
        queryResult: CarHireQueryResult,
        filterState: CarHireFiltersState,
        onFinish: (CarHireQueryResult) -> Unit
    ) {
        // subscribeOn picks the scheduler where the filtering runs, and observeOn picks the one
        // where the observer, and so onFinish, is invoked.
        filterStateExecutor.filter(queryResult, filterState)
            .subscribeOn(subscribingScheduler)
            .observeOn(observingScheduler)
            .subscribe(FilterResultsObserver(onFinish))
    }

    class FilterResultsObserver(private val onFinish: (CarHireQueryResult) -> Unit) :
        SingleObserver<CarHireQueryResult> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(results: CarHireQueryResult) {
            onFinish(results)
        }

        override fun onError(e: Throwable) {
        }
    }
}
