/*
 * Builds one UserPreferences mini event from the market code, currency code, locale code, both
 * privacy opt-in flags and the dark mode setting, then passes it to MiniEventsLogger. Every call
 * reads fresh values from the injected providers, so it reflects the state at call time.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.schemas.Clients.UserInterfaceStyle
import net.brasaro.schemas.Clients.UserPreferences
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.DarkModeSettingProvider.Value
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

class UserPreferencesLogger(private val privacyRepository: PrivacyRepository,
                            private val miniEventsLogger: MiniEventsLogger,
                            private val darkModeSettingProvider: DarkModeSettingProvider,
                            private val resourceLocaleProvider: ResourceLocaleProvider,
                            private val culturePreferencesRepository: CulturePreferencesRepository) {

    /**
     * Unlike the other loggers here, it does not put the event into an id store.
     */
    fun logUserPreferences() {
        val builder = UserPreferences.newBuilder()
                .setCountry(culturePreferencesRepository.market.code)
                .setCurrency(culturePreferencesRepository.currency.code)
                .setLocale(resourceLocaleProvider.localeCode)
                .setIsOptedinForOptimization(privacyRepository.getSettings().isOptimizationEnabled)
                .setIsOptedinForPersonalised(privacyRepository.getSettings().isPersonalizedAdsEnabled)

        // The when covers every Value, and Undefined maps to the unspecified style rather than to
        // a default of light or dark.
        val preferredUserInterfaceStyle = when (darkModeSettingProvider.value) {
            Value.DarkMode -> UserInterfaceStyle.USER_INTERFACE_STYLE_DARK
            Value.LightMode -> UserInterfaceStyle.USER_INTERFACE_STYLE_LIGHT
            Value.Undefined -> UserInterfaceStyle.USER_INTERFACE_STYLE_UNSPECIFIED
        }

        val userPreferences = builder
                .setPreferredUserInterfaceStyle(preferredUserInterfaceStyle).build()

        // The returned event is discarded.
        miniEventsLogger.logMiniEvent(userPreferences)
    }
}
