package net.brasaro.shell.localization.manager.markets

import net.brasaro.shell.localization.manager.model.Market

/**
 * Holds the supplier of all markets known to the app.
 */
internal object KoreanMarkets {

    /**
     * Java callers read this as a plain static field, without a getter.
     */
    @JvmField
    val markets: () -> Set<Market> = KoreanMarketsSupplier
}
