/*
 * Holds the Norwegian market supplier in a static field for Java callers.
 */
package net.brasaro.shell.localization.manager.markets

import kotlin.jvm.JvmField
import net.brasaro.shell.localization.manager.model.Market

object NorwegianMarkets {

    @JvmField val markets: () -> Set<Market> = NorwegianMarketsSupplier
}
