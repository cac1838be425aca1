/*
 * Exposes the current market, language, locale and currency formatting to React Native as module
 * constants read from the localization manager. It also exposes a list of all markets and one
 * top-level entry per available currency. Constants are captured when the React context is built.
 * For that reason the module registers a listener at construction, and the listener recreates the
 * React context in the background on every localization change so JS reads fresh values.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.BaseJavaModule
import net.brasaro.shell.localization.manager.LocalizationChangedListener
import net.brasaro.shell.localization.manager.LocalizationManager

internal class CultureModule(
    private val localizationManager: LocalizationManager,
    private val reactNativeHost: ReactNativeHost
) : BaseJavaModule() {

    companion object {
        const val MODULE_NAME = "CultureBridge"
    }

    override fun getName() = MODULE_NAME

    /**
     * Kept in a field so the registered listener is a single known instance. Nothing shown removes
     * it, so it lives as long as the manager holds it.
     */
    internal val onLocalisationChanged = object : LocalizationChangedListener {
        override fun onLocalizationChanged() {
            reactNativeHost.reactInstanceManager.recreateReactContextInBackground()
        }
    }

    init {
        localizationManager.addLocalizationChangedListener(onLocalisationChanged)
    }

    /**
     * Each currency becomes its own top-level pair. For example, code "EUR" with symbol "€" gives
     * the key "EUR" mapped to "€".
     */
    private fun getCurrencies(): List<Pair<String, String>> = localizationManager.currencies.map {
        it.code to it.symbol
    }

    override fun getConstants() = mapOf(
        "market" to mapOf(
            "code" to localizationManager.market.code.lowercase(),
            "name" to localizationManager.market.translatedName
        ),
        "language" to localizationManager.language.languageCode,
        "locale" to localizationManager.language.defaultLocaleCode,
        "fullLocale" to localizationManager.language.defaultLocaleCode,
        "currencyCode" to localizationManager.currency.code,
        "currencySymbol" to localizationManager.currency.symbol,
        "currencyThousandsSeparator" to localizationManager.currency.thousandsSeparator,
        "currencyDecimalSeparator" to localizationManager.currency.decimalSeparator,
        "currencySymbolOnLeft" to localizationManager.currency.isSymbolOnLeft,
        "currencySpaceBetweenAmountAndSymbol" to localizationManager.currency.isSpaceBetweenAmountAndSymbol,
        "currencyDecimalDigits" to localizationManager.currency.decimalDigits,
        "currencyName" to localizationManager.currency.name,
        "markets" to localizationManager.markets.map {
            mapOf(
                "code" to it.code.lowercase(),
                "name" to it.translatedName
            )
        }
    ) + getCurrencies()
}
