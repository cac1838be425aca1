package net.brasaro.shell.localization.manager

import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.manager.model.DistanceUnit
import net.brasaro.shell.localization.manager.model.Market

interface CulturePreferencesRepository {

    /**
     * Gets or sets the current [Market].
     */
    var market: Market

    /**
     * Gets or sets the current [Currency].
     */
    var currency: Currency

    /**
     * Pass the same lambda instance that was given to addListener. A new lambda with the same body
     * is a different object and will not be removed.
     */
    fun removeListener(listener: (() -> Unit)): Boolean

    /**
     * Gets the markets available for the current locale.
     */
    val availableMarkets: Set<Market>

    /**
     * Gets the distance unit of the current preferences.
     */
    val distanceUnit: DistanceUnit

    /**
     * Gets the available currencies
     */
    val availableCurrencies: Set<Currency>

    /**
     * Gets the current culture settings
     */
    val cultureSettings: CultureSettings

    /**
     * Listeners take no arguments and cannot tell which value changed, so they should re-read
     * market or currency inside the callback.
     */
    fun addListener(listener: () -> Unit) : Boolean
}
