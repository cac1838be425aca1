/*
 * Holds a flight price as nullable currency, amount and unit strings.
 */
package net.brasaro.app.domain.mytravel

data class FlightCost(private val currency: String?,
                 private val amount: String?,
                 private val unit: String?)
