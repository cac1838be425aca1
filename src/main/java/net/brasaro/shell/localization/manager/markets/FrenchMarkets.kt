/*
 * Holds the market set supplier in a static field for Java callers.
 */
package net.brasaro.shell.localization.manager.markets

import net.brasaro.shell.localization.manager.model.Market

object FrenchMarkets {
    @JvmField
    val markets: () -> Set<Market> = MarketSetSupplier
}
