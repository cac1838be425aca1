package net.brasaro.shell.localization.manager.markets

import net.brasaro.shell.localization.manager.model.Market

// Supported markets with country names in Finnish.
@JvmField
val AllMarkets2: () -> Set<Market> = AllMarketsFactory
