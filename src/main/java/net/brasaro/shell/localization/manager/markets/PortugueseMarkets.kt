/*
 * Exposes the supplier as a static field; Java callers invoke allMarkets for the set.
 */
package net.brasaro.shell.localization.manager.markets

import net.brasaro.shell.localization.manager.model.Market

object PortugueseMarkets {
    @JvmField
    val allMarkets: () -> Set<Market> = PortugueseMarketsFactory
}
