package net.brasaro.shell.localization.manager

import net.brasaro.shell.localization.manager.model.CulturePreferences
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.manager.model.DistanceUnit
import net.brasaro.shell.localization.manager.model.Market
import net.brasaro.shell.localization.provider.CulturePreferencesProvider
import net.brasaro.shell.localization.provider.CulturePreferencesStore
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

/**
 * Handles the use case for persisting and getting the preferred market and currency of a user.
 * A cache for the latest chosen [Market] and [Currency] is kept in memory.
 *
 *
 * This class will also notify anyone subscribed through a callback to listen when the market or currency changes.
 */
class CulturePreferencesRepositoryImpl @JvmOverloads constructor(
        private val culturePreferencesProvider: CulturePreferencesStore,
        private val defaultCulturePreferencesProvider: CulturePreferencesProvider,
        private val resourceLocaleProvider: ResourceLocaleProvider,
        private val getMarketsForLocale: (String) -> Set<Market> = ::marketsForLocale,
        private val getCurrenciesForLocaleAndMarket: (String, String) -> Set<Currency> =
                ::getCurrenciesForLocaleAndMarket
) : CulturePreferencesRepository {

    private val listeners = mutableSetOf<(() -> Unit)>()

    override var market : Market
        get() = preferences.market
        set(market) {
            // Setting the same market code does nothing: nothing is saved and no listener is
            // called.
            if (market.code != preferences.market.code) {
                // Uses the locale's own Market instance. first throws NoSuchElementException if
                // the code is not available for the current locale.
                val newMarket = getMarketsForLocale(resourceLocaleProvider.localeCode)
                                .first{ market.code == it.code }
                // Keeps the current currency but re-fetches it for the new market so market rules
                // apply, e.g. IE symbol placement. Throws if the new market does not offer that
                // currency.
                val newCurrency = getCurrenciesForLocaleAndMarket(
                                    resourceLocaleProvider.localeCode,
                                    newMarket.code)
                                    .first{ preferences.currency.code == it.code }
                // Distance unit follows the new market. A currency-only change leaves it as is.
                updatePreferences(preferences.copy(market = newMarket, currency = newCurrency,
                        distanceUnit = distanceUnitFor(newMarket)))
            }
        }

    /**
     * Set semantics: adding the same lambda twice registers it once and returns false.
     */
    override fun addListener(listener: () -> Unit) = listeners.add(listener)

    override var currency : Currency
        get() = preferences.currency
        set(currency) {
            if (currency.code != preferences.currency.code) {
                // Throws NoSuchElementException if the code is not offered for the current locale
                // and market.
                val newCurrency = getCurrenciesForLocaleAndMarket(
                                    resourceLocaleProvider.localeCode,
                                    preferences.market.code)
                                    .first{ currency.code == it.code}
                updatePreferences(preferences.copy(currency = newCurrency))
            }
        }

    /**
     * Read and validated once, during construction. After that it changes only through
     * updatePreferences.
     */
    private var preferences : CulturePreferences = loadInitialPreferences()

    override fun removeListener(listener: () -> Unit) = listeners.remove(listener)

    override val availableMarkets: Set<Market>
        get() = getMarketsForLocale(resourceLocaleProvider.localeCode)

    override val distanceUnit: DistanceUnit
        get() = preferences.distanceUnit

    override val cultureSettings: CultureSettings
        get() = CultureSettings(market.code, resourceLocaleProvider.localeCode, currency.code)

    override val availableCurrencies: Set<Currency>
        get() = getCurrenciesForLocaleAndMarket(
            resourceLocaleProvider.localeCode,
            market.code)

    private fun distanceUnitFor(market: Market) = if (market.isDistanceUnitMiles) DistanceUnit.MILE else DistanceUnit.KM

    /**
     * Load the initial preferences from storage. Fall back to defaults if the stored setting would
     * not be valid with the current locale/market.
     */
    private fun loadInitialPreferences(): CulturePreferences {
        val default = defaultCulturePreferencesProvider.culturePreferences
        // With nothing stored, the defaults are used unchanged.
        val stored = culturePreferencesProvider.loadPreferences() ?: return default

        // Market and currency fall back independently. A still-valid stored market keeps its value
        // even when the stored currency is replaced by the default.
        val market = getMarketsForLocale(resourceLocaleProvider.localeCode)
                .find { it.code == stored.market.code } ?: default.market
        val currency = getCurrenciesForLocaleAndMarket(resourceLocaleProvider.localeCode, market.code)
                .find { it.code == stored.currency.code } ?: default.currency
        // The stored distance unit is kept even if the market fell back. Corrected values are not
        // saved until the next change.
        return CulturePreferences(market = market, currency = currency, distanceUnit = stored.distanceUnit)
    }

    /**
     * Send notifications to all registered listeners. To be called any time the preferred market
     * or currency changes.
     */
    private fun notifyListeners() {
        // Called synchronously. A listener must not add or remove listeners here, or the iteration
        // throws ConcurrentModificationException.
        listeners.forEach { listener -> listener() }
    }

    /**
     * Update the internal and persisted preferences, then trigger a re-notification to listeners.
     * @param preferences Preferences to save.
     */
    private fun updatePreferences(preferences : CulturePreferences) {
        // Memory is updated before saving and notifying, so listeners that read market or currency
        // see the new values.
        this.preferences = preferences
        this.culturePreferencesProvider.savePreferences(preferences)
        this.notifyListeners()
    }
}
