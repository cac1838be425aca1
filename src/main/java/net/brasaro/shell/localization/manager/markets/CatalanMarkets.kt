/*
 * Holds the full market supplier in a static field for Java callers.
 */
package net.brasaro.shell.localization.manager.markets

import net.brasaro.shell.localization.manager.model.Market

object CatalanMarkets {

    @JvmField
    val markets: () -> Set<Market> = AllMarketsSupplier
}
