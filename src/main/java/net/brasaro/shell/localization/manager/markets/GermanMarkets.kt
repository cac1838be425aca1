/*
 * Holds the German market supplier as a Function0 in a static field.
 */
package net.brasaro.shell.localization.manager.markets

import kotlin.jvm.JvmField

import net.brasaro.shell.localization.manager.model.Market

object GermanMarkets {
    @JvmField
    val markets: Function0<Set<Market>> = MarketsSupplier
}
