package net.brasaro.shell.localization.manager.markets

import net.brasaro.shell.localization.manager.model.Market

object MarketSets10 {

    @JvmField
    val allMarkets: () -> Set<Market> = AllMarketsSupplier
}
