/*
 * Exposes one CulturePreferences value holding market, currency and distance unit.
 */
package net.brasaro.shell.localization.provider

import net.brasaro.shell.localization.manager.model.CulturePreferences

interface CulturePreferencesProvider {
    val culturePreferences: CulturePreferences
}
