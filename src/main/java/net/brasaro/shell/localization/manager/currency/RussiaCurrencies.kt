package net.brasaro.shell.localization.manager.currency

import java.util.Locale
import net.brasaro.shell.localization.manager.localedata.currency.currenciesNamedIn
import net.brasaro.shell.localization.manager.model.Currency

/**
 * The currencies offered for the ru-RU locale. No table with these names is shipped, so the names
 * come from the platform's locale data (see [currenciesNamedIn]).
 */
internal object RussiaCurrencies : () -> Set<Currency> {
    override fun invoke(): Set<Currency> = currenciesNamedIn(Locale("ru", "RU"))
}
