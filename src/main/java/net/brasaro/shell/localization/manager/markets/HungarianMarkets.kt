package net.brasaro.shell.localization.manager.markets

import java.util.Locale
import net.brasaro.shell.localization.manager.model.Market
import net.brasaro.shell.localization.provider.aliases

/**
 * The markets with their country names in Hungarian. No Hungarian table is shipped, so the names
 * come from the platform's locale data for each market's country; code, locale, currency, domain
 * and distance unit are those of the British English table.
 */
object HungarianMarkets {
    private val hungarian = Locale("hu", "HU")

    @JvmField
    val markets: () -> Set<Market> = {
        BritishEnglishMarketsSupplier().mapTo(HashSet()) { market ->
            val country = Locale("", aliases[market.code] ?: market.code).getDisplayCountry(hungarian)
            market.copy(translatedName = country.ifEmpty { market.translatedName })
        }
    }
}
