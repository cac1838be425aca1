package net.brasaro.shell.localization.manager.localedata.currency

import net.brasaro.shell.localization.manager.currency.UnitedKingdomCurrencyRegistry
import net.brasaro.shell.localization.manager.model.Currency

/**
 * The currencies offered for this locale, with their names in its language.
 */
internal object UnitedKingdomCurrencies : () -> Set<Currency> by UnitedKingdomCurrencyRegistry.currencies
