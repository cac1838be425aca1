/*
 * Holds the shared market set factory instance in a static field for Java.
 */
package net.brasaro.shell.localization.manager.markets

import kotlin.jvm.JvmField
import net.brasaro.shell.localization.manager.model.Market

object JapaneseMarkets {
@JvmField
val markets: Function0<Set<Market>> = MarketSetFactory.instance
}
