/*
 * Single-method interface through which callers obtain a ConfigRefresher.
 */
package app.valteVel

import net.brasaro.flights.config.contract.refresh.ConfigRefresher

interface ConfigStrategyProvider {
    fun getConfigStrategy(): ConfigRefresher
}
