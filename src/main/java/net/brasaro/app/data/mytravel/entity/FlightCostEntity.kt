/*
 * Copies nullable currency, amount and unit strings unchanged into the domain FlightCost, without
 * implementing BaseEntity.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.app.domain.mytravel.FlightCost

data class FlightCostEntity(
    private val currency: String?,
    private val amount: String?,
    private val unit: String?
) {
    fun toModel() =
        FlightCost(
            currency,
            amount,
            unit
        )
}
