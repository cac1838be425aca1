/*
 * Builds a Price whose total is Money in the user's current currency code, which is read from
 * CulturePreferencesRepository on each call.
 */
package net.brasaro.hokkaido.analytics.datetime

import net.brasaro.schemas.Commons
import net.brasaro.shell.localization.manager.CulturePreferencesRepository

class PriceMapper(
    private val culturePreferencesRepository: CulturePreferencesRepository
) : (Double) -> Commons.Price {

    /**
     * toLong drops the fraction toward zero before the amount is stored, so 12.9 becomes 12 and
     * -0.5 becomes 0.
     */
    override fun invoke(from: Double) =

        Commons.Price.newBuilder()
            .setTotalPrice(
                Commons.Money.newBuilder()
                    .setUnitValue(3)
                    .setAmount(from.toLong())
                    .setCurrency(culturePreferencesRepository.currency.code)
                    .build()
            )
            .build()
}
