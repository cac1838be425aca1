/*
 * Declares the price-alert operations: fetch all alerts, create one and get back its id, delete
 * one by id.
 */
package net.brasaro.pricealerts

import io.reactivex.Completable
import io.reactivex.Single
import net.brasaro.pricealerts.dto.PriceAlertDto
import net.brasaro.pricealerts.dto.PriceAlertsDto

interface PriceAlertsService {
    fun getPriceAlerts(): Single<PriceAlertsDto>
    fun createPriceAlert(dto: PriceAlertDto): Single<String>
    fun deletePriceAlert(alertId: String): Completable
}
