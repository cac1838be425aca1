/*
 * Declares a refresher contract whose execute returns an Observable of ItineraryConfig, alongside
 * clear.
 */
package net.brasaro.flights.config.contract.refresh

import io.reactivex.Observable
import net.brasaro.flights.config.entity.ItineraryConfig

interface ConfigRefresher {
    fun execute(): Observable<ItineraryConfig>
    fun clear()
}
