package net.brasaro.shell.localization.manager.markets

import kotlin.jvm.JvmField
import net.brasaro.shell.localization.manager.model.Market

/**
 * Supplies the set of known markets, with country names in Vietnamese.
 */
object VietnameseMarkets {
  /**
   * Static field for Java; each invoke returns a new Set.
   */
  @JvmField
  val markets: () -> Set<Market> = MarketSupplier.instance
}
