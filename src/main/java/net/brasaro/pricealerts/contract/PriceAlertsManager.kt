/*
 * Contract for creating, listing, finding and deleting price alerts as Rx Singles, plus clearing
 * any cached list. Creating and deleting emit a String.
 */
package net.brasaro.pricealerts.contract

import io.reactivex.Single
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.shell.util.Optional

interface PriceAlertsManager {

    fun createPriceAlert(searchConfig: SearchConfig, priceAlertFilters: PriceAlertFilters): Single<String>

    fun getPriceAlerts(): Single<List<PriceAlertSearchParams>>

    fun clearCache()

    fun findPriceAlert(searchConfig: SearchConfig): Single<Optional<PriceAlertSearchParams>>

    fun deletePriceAlert(priceAlertId: String): Single<String>
}
