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
     * Exported constants are fixed per React context, so a new context is built to expose the new
     * market, locale and currency.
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
     * Each currency becomes a top-level constant keyed by its code. For example, a pair ("GBP",
     * "£") exports GBP = "£".
     */
    private fun getCurrencies(): List<Pair<String, String>> = localizationManager.getCurrencies().map {
        it.code to it.symbol
    }

    /**
     * The currency pairs are added after the named keys, so a currency code equal to one of them
     * would replace that entry. locale and fullLocale carry the same code.
     */
    override fun getConstants() = mapOf(
        "market" to mapOf(
            "code" to localizationManager.getSelectedMarket().code.toLowerCase(),
            "name" to localizationManager.getSelectedMarket().name
        ),
        "language" to localizationManager.getSelectedLocale().languageCode,
        "locale" to localizationManager.getSelectedLocale().code,
        "fullLocale" to localizationManager.getSelectedLocale().code,
        "currencyCode" to localizationManager.getSelectedCurrency().code,
        "currencySymbol" to localizationManager.getSelectedCurrency().symbol,
        "currencyThousandsSeparator" to localizationManager.getSelectedCurrency().thousandsSeparator,
        "currencyDecimalSeparator" to localizationManager.getSelectedCurrency().decimalSeparator,
        "currencySymbolOnLeft" to localizationManager.getSelectedCurrency().symbolOnLeft,
        "currencySpaceBetweenAmountAndSymbol" to localizationManager.getSelectedCurrency().spaceBetweenAmountAndSymbol,
        "currencyDecimalDigits" to localizationManager.getSelectedCurrency().decimalDigits,
        "currencyName" to localizationManager.getSelectedCurrency().name,
        "markets" to localizationManager.getMarkets().map {
            mapOf(
                "code" to it.code.toLowerCase(),
                "name" to it.name
            )
        }
    ) + getCurrencies()
}
