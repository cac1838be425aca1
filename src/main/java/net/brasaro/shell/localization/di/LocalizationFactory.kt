/*
 * Builds the localization objects: string resources feed a resource locale provider, which, with a
 * context, yields the default culture preferences, and those, with a preferences store, yield the
 * culture preferences repository. The currency, date and distance formatters are then built from
 * that repository and the same resource locale provider. The open methods can be overridden to
 * supply other implementations. The factory holds one piece of state, the default locale read at
 * construction, which it shares with the default preferences resolver and `getLocale`.
 */
package net.brasaro.shell.localization.di

import android.content.Context
import android.text.format.DateFormat
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.localization.manager.CulturePreferencesRepositoryImpl
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.localization.manager.LocalizedDateFormatter
import net.brasaro.shell.localization.manager.CurrencyFormatterImpl
import net.brasaro.shell.localization.manager.LocalizedDistanceFormatter
import net.brasaro.shell.localization.manager.DistanceFormatter
import net.brasaro.shell.localization.provider.CommaProvider
import net.brasaro.shell.localization.provider.ContextCommaProvider
import net.brasaro.shell.localization.provider.CulturePreferencesProvider
import net.brasaro.shell.localization.provider.CulturePreferencesResolver
import net.brasaro.shell.localization.provider.CulturePreferencesStore
import net.brasaro.shell.localization.provider.ContextLocaleProvider
import net.brasaro.shell.localization.provider.DefaultCurrencyCalculator
import net.brasaro.shell.localization.provider.DefaultMarketCalculator
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.localization.provider.StringResourceLocaleProvider
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger
import java.util.Locale

open class LocalizationFactory {

    /**
     * Read once when the factory is created, so later changes to the default locale reach neither
     * `getLocale` nor resolvers built afterwards.
     */
    private val locale = Locale.getDefault()

    /**
     * Reads the device's 12/24-hour setting on every call; its result is meant to be passed as
     * `is24HourFormat` to `createDateTimeFormatter`.
     */
    open fun is24HourFormat(context: Context): Boolean {
        return DateFormat.is24HourFormat(context)
    }

    fun provideCommaProvider(context: Context): CommaProvider {
        return ContextCommaProvider(context)
    }

    fun provideCulturePreferencesProvider(context: Context,
                                          nonFatalLogger: CrashlyticsNonFatalLogger)
            : CulturePreferencesStore {
        // Each call opens the same private preferences file by name, so every store built here
        // reads and writes the same saved market, currency and distance unit.
        val preferences = context.getSharedPreferences("CULTURE_PREFERENCES", Context.MODE_PRIVATE);
        return CulturePreferencesStore(preferences, nonFatalLogger)
    }

    open fun createCulturePreferencesRepository(culturePreferencesProvider: CulturePreferencesStore,
                                           defaultCulturePreferencesProvider: CulturePreferencesProvider,
                                           resourceLocaleProvider: ResourceLocaleProvider): CulturePreferencesRepository {
        // The repository loads its initial preferences in its constructor, so the store and
        // default provider must be ready before this call.
        return CulturePreferencesRepositoryImpl(culturePreferencesProvider, defaultCulturePreferencesProvider,
                resourceLocaleProvider)
    }

    fun createCurrencyFormatter(culturePreferencesRepository: CulturePreferencesRepository,
                                resourceLocaleProvider: ResourceLocaleProvider): CurrencyFormatter {
        return CurrencyFormatterImpl(culturePreferencesRepository, resourceLocaleProvider)
    }

    fun createDateTimeFormatter(stringResources: StringResources,
                                culturePreferencesRepository: CulturePreferencesRepository, is24HourFormat: Boolean,
                                resourceLocaleProvider: ResourceLocaleProvider): DateTimeFormatter {
        // Arguments are passed in a different order from this method's parameters, so keep them
        // matched by type when editing.
        return LocalizedDateFormatter(culturePreferencesRepository, stringResources, is24HourFormat,
                resourceLocaleProvider)
    }

    open fun createDefaultCulturePreferencesProvider(context: Context,
                                                resourceLocaleProvider: ResourceLocaleProvider): CulturePreferencesProvider {
        val marketCalculator = DefaultMarketCalculator()
        val currencyCalculator = DefaultCurrencyCalculator()
        val localeProvider = ContextLocaleProvider(context)
        // Combines the cached default locale with the context's locale provider and the market and
        // currency calculators to resolve fallback preferences.
        return CulturePreferencesResolver(resourceLocaleProvider, marketCalculator, currencyCalculator, localeProvider, locale)
    }

    /**
     * Despite the name, this returns a distance formatter that reads its unit from the repository.
     */
    fun createCultureFormatter(culturePreferencesRepository: CulturePreferencesRepository,
                               resourceLocaleProvider: ResourceLocaleProvider): DistanceFormatter {
        return LocalizedDistanceFormatter(culturePreferencesRepository, resourceLocaleProvider)
    }

    open fun createResourceLocaleProvider(stringResources: StringResources)
            : ResourceLocaleProvider {
        return StringResourceLocaleProvider(stringResources)
    }

    /**
     * Returns the same instance captured at construction.
     */
    fun getLocale(): Locale {
        return locale
    }
}
