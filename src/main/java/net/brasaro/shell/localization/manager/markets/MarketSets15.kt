package net.brasaro.shell.localization.manager.markets

import kotlin.jvm.JvmField
import net.brasaro.shell.localization.manager.model.Market

object MarketSets15 {

    @JvmField
    val markets: () -> Set<Market> = MarketSetSupplier

}
