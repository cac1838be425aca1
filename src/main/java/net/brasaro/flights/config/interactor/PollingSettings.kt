/*
 * Reads three polling values from ACG configuration as Long, so a non-numeric value throws
 * NumberFormatException at construction. The check rejects a call timeout that is not below the
 * session timeout. For example, a 30 s call with a 20 s session, or two equal values, throws
 * IllegalStateException.
 */
package net.brasaro.flights.config.interactor

import net.brasaro.flights.config.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class PollingSettings(acg: ACGConfigurationRepository) {
    val pollingIntervalMillis =
        acg.getString(R.string.config_flights_config_polling_interval_millis).toLong()
    val sessionTimeoutSeconds =
        acg.getString(R.string.config_flights_config_polling_session_timeout_seconds).toLong()
    val networkCallTimeoutSeconds =
        acg.getString(R.string.config_flights_config_polling_network_call_timeout_seconds)
            .toLong()

    init {
        /* It's impossible for a polling session to complete when session timeout is less than call timeout*/
        check(networkCallTimeoutSeconds < sessionTimeoutSeconds) {
            "It's impossible for a polling session to complete when " +
                "session timeout (${sessionTimeoutSeconds}s) is less than call timeout" +
                "(${networkCallTimeoutSeconds}s). Check ACG config values or local tweaks"
        }
    }
}
