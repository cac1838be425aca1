package net.brasaro.carhire.filters

import net.brasaro.carhire.domain.model.CarHireResultPair
import net.brasaro.carhire.domain.model.CarHireSearchConfig

/**
 * Registry of results sets,
 * ensures fulfilment of latest values to new subscribers.
 */
interface CarHireResultsRegistry {
    interface CarHireResultsListener {
        fun onResults(results: CarHireResultPair)
        fun onSearchConfig(searchConfig: CarHireSearchConfig)
        fun onError()
        fun onPollTimeout()
    }

    /**
     * Lets a listener implement only onResults; the other three callbacks are ignored.
     */
    abstract class ListenerAdapter : CarHireResultsListener {
        override fun onSearchConfig(searchConfig: CarHireSearchConfig) {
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
