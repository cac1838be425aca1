/*
 * Logs user preferences when an activity is recreated with a dark mode setting different from the
 * last one seen, which starts as the setting at construction.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

import net.brasaro.shell.coreanalytics.grappler.loggers.DarkModeChangesLogger

internal class DarkModeChangesLoggerImpl(
    private val darkModeSettingProvider: DarkModeSettingProvider,
    private val logger: UserPreferencesLogger
) : DarkModeChangesLogger {

    private var lastDmSetting = darkModeSettingProvider.value

    override fun logActivityRecreated() {
        val current = darkModeSettingProvider.value

        if (lastDmSetting != current) {
            // Updated before logging, so each change is logged once.
            lastDmSetting = current
            logger.logUserPreferences()
        }
    }
}
