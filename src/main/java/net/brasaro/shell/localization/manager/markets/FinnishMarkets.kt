package net.brasaro.shell.localization.manager.markets

import net.brasaro.shell.localization.manager.model.Market

object FinnishMarkets {
// Supported markets with country names in Finnish.
@JvmField
val allMarkets: () -> Set<Market> = AllMarketsFactory
}
