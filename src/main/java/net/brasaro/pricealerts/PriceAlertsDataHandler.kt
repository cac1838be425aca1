package net.brasaro.pricealerts

import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.platform.flights.pojo.pricealert.PriceAlertRequest
import net.brasaro.go.platform.flights.pojo.pricealert.PriceAlertSummary
import rx.Single

/**
 * Each operation returns an rx Single that emits one value or an error. refreshPriceAlerts returns
 * nothing to observe.
 */
interface PriceAlertsDataHandler {

    fun getPriceAlerts(): Single<List<PriceAlertSummary>>

    fun deletePriceAlert(alertId: String): Single<String>

    fun createPriceAlert(searchConfig: SearchConfig, priceAlertRequest: PriceAlertRequest): Single<String>

    fun refreshPriceAlerts()
}
