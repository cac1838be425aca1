/*
 * Keeps the latest results and error and pushes them to registered listeners, replaying them to
 * each listener as it is added. setResults replaces both values, then notifies with results before
 * the error; reset stores nulls and notifies nobody. Search config is only forwarded, never
 * stored.
 */
package net.brasaro.carhire.filters

import net.brasaro.carhire.domain.model.CarHireResultPair
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException

class CarHireResultsStoreImpl : CarHireResultsStore {
    /**
     * LinkedHashSet keeps notification in registration order and ignores a listener added twice.
     */
    private val listeners: MutableSet<CarHireResultsRegistry.CarHireResultsListener> = LinkedHashSet()
    private var results: CarHireResultPair? = null
    private var error: SkyException? = null

    /**
     * Poll-timeout errors go to onPollTimeout; every other category goes to onError.
     */
    private fun selectNotifier(error: SkyException): (listener: CarHireResultsRegistry.CarHireResultsListener) -> Unit {
        return if (error.category == SkyErrorKind.POLL_TIMEOUT) {
            PollTimeoutNotifier
        } else {
            ErrorNotifier
        }
    }

    override fun setSearchConfig(searchConfig: CarHireSearchFormData) {
        for (listener in listeners) {
            listener.onSearchConfig(searchConfig)
        }
    }

    override fun reset() {
        setResults(null, null)
    }

    /**
     * Passing both a result and an error delivers both, results first; a null leaves that channel
     * silent but still clears the stored value.
     */
    override fun setResults(results: CarHireResultPair?, error: SkyException?) {
        this.results = results
        this.error = error
        results?.let { result ->
            for (listener in listeners) {
                listener.onResults(result)
            }
        }
        error?.let { exception ->
            for (listener in listeners) {
                selectNotifier(exception)(listener)
            }
        }
    }

    override fun removeListener(listener: CarHireResultsRegistry.CarHireResultsListener) {
        listeners.remove(listener)
    }

    /**
     * A late subscriber gets the stored results, then the stored error, so it sees the same state
     * as earlier listeners.
     */
    override fun addListener(listener: CarHireResultsRegistry.CarHireResultsListener) {
        listeners.add(listener)
        results?.let(listener::onResults)
        error?.let { selectNotifier(it)(listener) }
    }

    private object ErrorNotifier : (CarHireResultsRegistry.CarHireResultsListener) -> Unit {
        override fun invoke(listener: CarHireResultsRegistry.CarHireResultsListener): Unit = listener.onError()
    }

    private object PollTimeoutNotifier : (CarHireResultsRegistry.CarHireResultsListener) -> Unit {
        override fun invoke(listener: CarHireResultsRegistry.CarHireResultsListener): Unit = listener.onPollTimeout()
    }
}
