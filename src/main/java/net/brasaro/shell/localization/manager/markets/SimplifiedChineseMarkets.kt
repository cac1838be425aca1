/*
 * Holds the market list provider in a static field for Java callers.
 */
package net.brasaro.shell.localization.manager.markets

import net.brasaro.shell.localization.manager.model.Market

object SimplifiedChineseMarkets {
    @JvmField
    val markets: () -> Set<Market> = MarketListProvider
}
