/*
 * Wraps the manager's market lookup for a locale as a function object,
 * CulturePreferencesResolver's default.
 */
package net.brasaro.shell.localization.provider

import net.brasaro.shell.localization.manager.marketsForLocale
import net.brasaro.shell.localization.manager.model.Market

internal object MarketsForLocaleFunction : (String) -> Set<Market> {
    override fun invoke(localeCode: String): Set<Market> = marketsForLocale(localeCode)
}
