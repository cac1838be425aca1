/*
 * Looks up the market set for a locale code, and throws IllegalArgumentException when
 * LocaleMarkets.marketsFor returns null.
 */
package net.brasaro.shell.localization.manager

import net.brasaro.shell.localization.manager.localedata.LocaleMarkets
import net.brasaro.shell.localization.manager.model.Market

fun marketsForLocale(localeCode: String): Set<Market> = requireNotNull(LocaleMarkets.marketsFor(localeCode))
