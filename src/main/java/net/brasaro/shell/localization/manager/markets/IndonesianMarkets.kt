package net.brasaro.shell.localization.manager.markets

import net.brasaro.shell.localization.manager.model.Market

/**
 * Provides access to all the markets that are known.
 * It does this by using an instance of MarketSetSupplier which constructs the set of stored markets.
 */
object IndonesianMarkets {
    /**
     * Exposes the property to Java as a static field, so Java callers write
     * IndonesianMarkets.allMarkets.invoke().
     */
    @JvmField
    val allMarkets: () -> Set<Market> = IndonesianMarketsSupplier
}
