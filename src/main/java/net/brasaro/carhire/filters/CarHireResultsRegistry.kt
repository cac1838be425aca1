package net.brasaro.carhire.filters

import net.brasaro.carhire.domain.model.CarHireResultPair
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData

/**
 * Registry of results sets,
 * ensures fulfilment of latest values to new subscribers.
 */
interface CarHireResultsRegistry {
    interface CarHireResultsListener {
        fun onResults(results: CarHireResultPair)
        fun onSearchConfig(searchConfig: CarHireSearchFormData)
        fun onError()
        fun onPollTimeout()
    }

    /**
     * Lets a listener implement only onResults; the other three callbacks are ignored.
     */
    abstract class ListenerAdapter : CarHireResultsListener {
        override fun onSearchConfig(searchConfig: CarHireSearchFormData) {
            // no op
        }

        override fun onError() {
            // no op
        }

        override fun onPollTimeout() {
            // no op
        }
    }

    /**
     * A registry can deliver stored results and error to the listener during this call, as
     * CarHireResultsStoreImpl does.
     */
    fun addListener(listener: CarHireResultsListener)

    fun removeListener(listener: CarHireResultsListener)
}
