/*
 * Publishes the user's market, language, locale and currency settings to React Native as module
 * constants. All values are read from the culture preferences repository and the resource locale
 * provider each time getConstants runs. Market entries share one shape: code, translated name and
 * domain. Each available currency is added at the top level as a code-to-symbol entry alongside
 * the fixed keys.
 */
package net.brasaro.reactnativecore.nativemodule

import com.facebook.react.bridge.BaseJavaModule
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import java.util.Locale

class CultureModule constructor(
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val resourceLocaleProvider: ResourceLocaleProvider
) : BaseJavaModule() {

    override fun getName() = MODULE_NAME

    /**
     * Adding the list of pairs to the map gives a new map. A currency whose code matches a fixed
     * key, such as "market", would replace that entry, because later pairs win.
     */
    override fun getConstants(): Map<String, Any> {
        return mapOf(
                "market" to mapOf(
                        "code" to culturePreferencesRepository.market.code.lowercase(),
                        "name" to culturePreferencesRepository.market.translatedName,
                        "domain" to culturePreferencesRepository.market.domain),
                "language" to resourceLocaleProvider.languageCode,
                "locale" to resourceLocaleProvider.localeCode,
                "fullLocale" to resourceLocaleProvider.localeCode,
                "currencyCode" to culturePreferencesRepository.currency.code,
                "currencySymbol" to culturePreferencesRepository.currency.symbol,
                "currencyThousandsSeparator" to culturePreferencesRepository.currency.thousandsSeparator,
                "currencyDecimalSeparator" to culturePreferencesRepository.currency.decimalSeparator,
                "currencySymbolOnLeft" to culturePreferencesRepository.currency.isSymbolOnLeft,
                "currencySpaceBetweenAmountAndSymbol" to culturePreferencesRepository.currency.isSpaceBetweenAmountAndSymbol,
                "currencyDecimalDigits" to culturePreferencesRepository.currency.decimalDigits,
                "currencyName" to culturePreferencesRepository.currency.name,
                "markets" to culturePreferencesRepository.availableMarkets.map { market ->
                    mapOf(
                            "code" to market.code.lowercase(),
                            "name" to market.translatedName,
                            "domain" to market.domain)
                } ) + getCurrencies()
    }

    // region currencies
    private fun getCurrencies() : List<Pair<String, String>> {
        // For example, a currency with code "GBP" and symbol "£" becomes the top-level constant
        // "GBP" with value "£".
        return culturePreferencesRepository.availableCurrencies.map { currency ->
            currency.code to currency.symbol
        }
    }
    // endregion

    companion object {
        const val MODULE_NAME = "CultureBridge"
    }
}
