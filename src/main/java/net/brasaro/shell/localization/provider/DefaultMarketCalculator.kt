package net.brasaro.shell.localization.provider

import net.brasaro.shell.localization.manager.model.Market

/**
 * Finds a representative market for a locale based on the SIM country and the system region.
 */
class DefaultMarketCalculator {

    /**
     * Turns market codes like "UK" into system country codes like "GB". Codes without an alias
     * pass through unchanged.
     */
    private fun mapCountryCode(countryCode: String) = aliases[countryCode] ?: countryCode

    /**
     * Filters a set of markets by two country codes to find a representative market for a locale.
     * If none matches the filter, then the default (United Kingdom) is returned.
     *
     * @param simCountryIso country code of the SIM
     * @param systemRegion country code of the system locale
     * @param markets markets matching a locale
     * @return a single market representing the locale
     */
    fun findMarket(simCountryIso: String?, systemRegion: String?, markets: Set<Market>): Market {
        // Matching ignores case, and a null country matches nothing. With markets {UK, IE} and SIM
        // "gb", UK is picked. The final fallback compares the raw "UK" code and throws if it is
        // absent.
        return markets.firstOrNull { mapCountryCode(it.code).equals(simCountryIso, ignoreCase = true) }
            ?: markets.firstOrNull { systemRegion.equals(mapCountryCode(it.code), ignoreCase = true) }
            ?: markets.first { it.code == "UK" }
    }
}
