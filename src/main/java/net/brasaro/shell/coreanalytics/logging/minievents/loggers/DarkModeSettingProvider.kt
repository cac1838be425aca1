/*
 * Reads the night bits of the application context's current configuration on every access and maps
 * them to light, dark or undefined.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

import android.content.Context
import android.content.res.Configuration

/**
 * Provides the dark mode setting of the application's current configuration
 */
class DarkModeSettingProvider(context: Context) {

    private val application: Context = context.applicationContext

    val value: Value get() {
        // Masking keeps only the night bits; UI_MODE_NIGHT_UNDEFINED or any other value maps to
        // Undefined.
        return when (application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> Value.DarkMode
            Configuration.UI_MODE_NIGHT_NO -> Value.LightMode
            else -> Value.Undefined
        }
    }

    enum class Value {
        LightMode,
        DarkMode,
        Undefined
    }
}
