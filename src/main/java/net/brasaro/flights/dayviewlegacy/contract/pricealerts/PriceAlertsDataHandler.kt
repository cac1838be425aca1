package net.brasaro.flights.dayviewlegacy.contract.pricealerts

import io.reactivex.Single
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig

/**
 * Each query returns an RxJava Single, which emits one value or an error.
 */
interface PriceAlertsDataHandler {

    fun createPriceAlert(searchConfig: SearchConfig, priceAlertParams: PriceAlertParams): Single<String>

    fun getAlertId(legacyAlertId: String): Single<String>

    fun getPriceAlerts(): Single<List<PriceAlert>>

    fun removeAllAlerts()
}
