package net.brasaro.shell.localization.manager.localedata.currency

import java.util.Locale
import net.brasaro.shell.localization.manager.currency.UnitedKingdomCurrencyRegistry
import net.brasaro.shell.localization.manager.model.Currency

/**
 * The British English currency table with each name given in [locale], as the platform's locale
 * data has it; a code the platform does not know keeps its English name.
 */
internal fun currenciesNamedIn(locale: Locale): Set<Currency> =
    UnitedKingdomCurrencyRegistry.currencies().mapTo(HashSet()) { currency ->
        val name = try {
            java.util.Currency.getInstance(currency.code).getDisplayName(locale)
        } catch (e: IllegalArgumentException) {
            currency.name
        }
        currency.copy(name = name)
    }
