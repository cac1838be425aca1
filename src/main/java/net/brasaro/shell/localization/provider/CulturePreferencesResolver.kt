/*
 * Derives default culture preferences from the resource locale code, the SIM country and the
 * system locale country. The markets for the locale are narrowed to one by
 * DefaultMarketCalculator. That market's code then selects the candidate currencies, from which
 * DefaultCurrencyCalculator picks one. The distance unit follows the market's miles flag. Both
 * lookup functions default to the manager-level functions and can be replaced through the
 * constructor.
 */
package net.brasaro.shell.localization.provider

import java.util.Locale
import net.brasaro.shell.localization.manager.model.CulturePreferences
import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.manager.model.DistanceUnit
import net.brasaro.shell.localization.manager.model.Market

class CulturePreferencesResolver @JvmOverloads constructor(
    private val resourceLocaleProvider: ResourceLocaleProvider,
    private val defaultMarketCalculator: DefaultMarketCalculator,
    private val defaultCurrencyCalculator: DefaultCurrencyCalculator,
    private val simCountryProvider: ContextLocaleProvider,
    private val systemLocale: Locale,
    private val getMarketsForLocale: (String) -> Set<Market> = MarketsForLocaleFunction,
    private val getCurrenciesForLocaleAndMarket: (String, String) -> Set<Currency> = CurrenciesForLocaleFunction
) : CulturePreferencesProvider {

    /**
     * Resolution runs once, on first access, and its result is reused, so later SIM or locale
     * changes are not seen by this instance.
     */
    private val preferencesLazy by lazy { resolvePreferences() }

    override val culturePreferences: CulturePreferences
        get() = preferencesLazy

    private fun resolvePreferences(): CulturePreferences {
        val localeCode = resourceLocaleProvider.localeCode
        val simCountry = simCountryProvider.simCountryIso
        val systemCountry = systemLocale.country
        val markets = getMarketsForLocale(localeCode)
        val market = defaultMarketCalculator.findMarket(simCountry, systemCountry, markets)
        val currencies = getCurrenciesForLocaleAndMarket(localeCode, market.code)
        val currency = defaultCurrencyCalculator.resolveCurrency(market, currencies)
        val distanceUnit = if (market.isDistanceUnitMiles) DistanceUnit.MILE else DistanceUnit.KM
        return CulturePreferences(market = market, currency = currency, distanceUnit = distanceUnit)
    }
}
