/*
 * Loads the saved flights as a list of strings and hands the outcome to a callback as a Kotlin
 * Result. The repository stream subscribes on the io scheduler and delivers to the consumers on
 * the main scheduler. One consumer wraps each emitted list as success, and the other wraps an
 * error as failure. The returned Disposable cancels the load.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.domain.repository.SavedFlightsRepository
import net.brasaro.trips.savedflights.GetSavedFlights

class SavedFlightsLoader(
        private val savedFlightsRepository: SavedFlightsRepository,
        private val schedulerProvider: SchedulerProvider
) : GetSavedFlights {


    override fun fetchSavedFlights(result: (Result<List<String>>) -> Unit): Disposable {
        return savedFlightsRepository.getSavedFlights()
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribe(SavedFlightsSuccessConsumer(result), SavedFlightsErrorConsumer(result))
    }

    internal class SavedFlightsSuccessConsumer(private val result: (Result<List<String>>) -> Unit) : Consumer<List<String>> {
        override fun accept(list: List<String>) {
            result(Result.success(list))
        }
    }

    internal class SavedFlightsErrorConsumer(private val result: (Result<List<String>>) -> Unit) : Consumer<Throwable> {


        override fun accept(throwable: Throwable) {
            result(Result.failure(throwable))
        }
    }

}
