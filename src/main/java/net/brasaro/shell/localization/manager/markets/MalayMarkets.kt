/*
 * Holds the market supplier in a static Java field; invoking it yields the markets.
 */
package net.brasaro.shell.localization.manager.markets

import kotlin.jvm.JvmField
import net.brasaro.shell.localization.manager.model.Market

object MalayMarkets {

    @JvmField
    val markets: () -> Set<Market> = MalayMarketsSupplier
}
