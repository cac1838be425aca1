/*
 * Holds the British English market supplier in a static field for Java callers.
 */
package net.brasaro.shell.localization.manager.markets

import net.brasaro.shell.localization.manager.model.Market

object BritishEnglishMarkets {
    @JvmField
    val markets: () -> Set<Market> = BritishEnglishMarketsSupplier
}
