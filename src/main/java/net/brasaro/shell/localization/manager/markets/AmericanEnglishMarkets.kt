/*
 * Publishes the market supplier as a static Java field; callers invoke it for the set.
 */
package net.brasaro.shell.localization.manager.markets

import net.brasaro.shell.localization.manager.model.Market

object AmericanEnglishMarkets {

    @JvmField
    val allMarkets: () -> Set<Market> = AmericanEnglishMarketsSupplier
}
