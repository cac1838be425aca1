package net.brasaro.flights.networking.conductor.config.polling

import net.brasaro.flights.networking.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

/**
 * Reads the configured polling intervals (given in seconds) and provides them in milliseconds,
 * falling back to defaults when they are not configured.
 */
class PollingIntervals constructor(private val acgConfigurationRepository: ACGConfigurationRepository) {

    /**
     * Returns null when the key is not configured, so callers fall back to their defaults.
     */
    private fun getConfiguredIntervalMillis(keyId: Int): Long? {
        return acgConfigurationRepository.getInt(keyId)?.toLong()?.let {
            secondsToMillis(it)
        }
    }

    /**
     * A configured value of 2 gives 2000 ms. If the key is unset, the interval is 1000 ms.
     */
    val initialPollingIntervalMillis get() =
            getConfiguredIntervalMillis(R.string.flights_dayview_conductor_initial_polling_interval) ?: 1000L

    /**
     * If the key is unset, the interval is 5000 ms.
     */
    val pollingIntervalMillis get() =
            getConfiguredIntervalMillis(R.string.flights_dayview_conductor_polling_interval) ?: 5000L

    /**
     * The multiplication is done in Long, so any Int seconds value fits without overflow.
     */
    private fun secondsToMillis(seconds: Long) = (seconds * 1000L)
}
