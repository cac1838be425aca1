/*
 * Holds the supported markets factory in a static field for Java callers.
 */
package net.brasaro.shell.localization.manager.markets

import kotlin.jvm.JvmField
import net.brasaro.shell.localization.manager.model.Market

object PolishMarkets {
    @JvmField
    val supportedMarkets: () -> Set<Market> = SupportedMarketsFactory
}
