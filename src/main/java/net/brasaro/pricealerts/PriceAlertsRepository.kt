/*
 * Declares the reactive price-alert source: list all alerts, create one and emit a String, and
 * delete by id without a result.
 */
package net.brasaro.pricealerts

import io.reactivex.Completable
import io.reactivex.Single

import net.brasaro.pricealerts.dto.PriceAlertDto
import net.brasaro.pricealerts.dto.PriceAlertsDto

interface PriceAlertsRepository {
    fun getPriceAlerts(): Single<PriceAlertsDto>
    fun createPriceAlert(priceAlertDto: PriceAlertDto): Single<String>
    fun deletePriceAlert(priceAlertId: String): Completable
}
