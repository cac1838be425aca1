/*
 * Exposes the current culture settings and an RTL manager built from a context. The repository's
 * `cultureSettings` getter builds a new value from the current market, locale and currency, so the
 * result here is a snapshot. Later market or currency changes do not update it.
 */
package net.brasaro.shell.localization.di

import android.content.Context
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.localization.rtl.DefaultRtlManager
import net.brasaro.shell.localization.rtl.RtlManager

open class LocalizationModule {

    fun provideCultureSettings(culturePreferencesRepository: CulturePreferencesRepository): CultureSettings {
        return culturePreferencesRepository.cultureSettings
    }

    fun provideRtlManager(context: Context): RtlManager {
        return DefaultRtlManager(context)
    }
}
