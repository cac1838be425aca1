/*
 * Records a currency, an amount and when it was last updated.
 */
package net.brasaro.app.domain.mytravel

import java.util.Date

data class Price(val currency: String, val amount: Double, val lastUpdatedUTC: Date)
