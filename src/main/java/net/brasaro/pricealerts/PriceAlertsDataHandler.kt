package net.brasaro.pricealerts

import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlert
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlertFilters
import rx.Single

/**
 * Each operation returns an rx Single that emits one value or an error. clearCacheHistory returns
 * nothing to observe.
 */
interface PriceAlertsDataHandler {

    fun getPriceAlerts(): Single<List<PriceAlert>>

    fun deletePriceAlert(alertId: String): Single<String>

    fun pushPriceAlert(searchConfig: SearchConfig, priceAlertFilters: PriceAlertFilters): Single<String>

    fun clearCacheHistory()
}
