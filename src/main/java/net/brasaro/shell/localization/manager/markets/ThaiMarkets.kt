package net.brasaro.shell.localization.manager.markets

import kotlin.jvm.JvmField
import net.brasaro.shell.localization.manager.model.Market

/**
 * This object contains the literal list of all markets.
 *
 *
 * In order to add a new market, you will need to change the instance of allMarkets.
 */
object ThaiMarkets {
    @JvmField
    val allMarkets: () -> Set<Market> = MarketCatalogSupplier.instance
}
