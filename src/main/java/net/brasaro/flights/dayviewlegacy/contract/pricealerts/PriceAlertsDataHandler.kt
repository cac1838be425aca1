/*
 * Declares the price-alert operations a caller can use: creating and looking up alerts each emit
 * one result through RxJava Singles, while removeAllAlerts returns nothing to observe.
 */
package net.brasaro.flights.dayviewlegacy.contract.pricealerts

import io.reactivex.Single
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.pricealerts.contract.PriceAlertFilters
import net.brasaro.pricealerts.contract.PriceAlertSearchParams

interface PriceAlertsDataHandler {

    fun createPriceAlert(searchConfig: SearchConfig, priceAlertParams: PriceAlertFilters): Single<String>

    fun getAlertId(legacyAlertId: String): Single<String>

    fun getPriceAlerts(): Single<List<PriceAlertSearchParams>>

    fun removeAllAlerts()
}
