package net.brasaro.shell.localization.manager.markets

import net.brasaro.shell.localization.manager.model.Market

object Markets2 {
    @JvmField
    val allMarkets: () -> Set<Market> = MarketSetFactory
}
