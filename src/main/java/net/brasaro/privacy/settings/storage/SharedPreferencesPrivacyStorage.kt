/*
 * Persists the two PrivacySettings flags, personalised ads and optimization, as booleans in the
 * given SharedPreferences under fixed keys. It rebuilds a PrivacySettings from those keys, taking
 * any key not yet written from the caller's defaults.
 */
package net.brasaro.privacy.settings.storage

import android.content.SharedPreferences
import net.brasaro.privacy.contract.PrivacySettings

/**
 * SharedPreferences backed storage for [PrivacySettings]
 */
class SharedPreferencesPrivacyStorage(private val sharedPreferences: SharedPreferences) :
    PrivacySettingsStorage {

    override fun saveSettings(privacySettings: PrivacySettings) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(KEY_PERSONALISATION_ENABLED, privacySettings.isPersonalizedAdsEnabled)
        editor.putBoolean(
            KEY_OPTIMIZATION_ENABLED,
            privacySettings.isOptimizationEnabled
        )
        // Both puts share one editor, so apply commits them together to memory at once and to disk
        // in the background, and a loadSettings right after already sees the new values.
        editor.apply()
    }

    override fun loadSettings(defaultPrivacySettings: PrivacySettings): PrivacySettings {
        // Each flag falls back on its own: if only the personalisation key was ever stored,
        // optimization still comes from defaultPrivacySettings.
        return PrivacySettings(
            sharedPreferences.getBoolean(
                KEY_PERSONALISATION_ENABLED,
                defaultPrivacySettings.isPersonalizedAdsEnabled
            ),
            sharedPreferences.getBoolean(
                KEY_OPTIMIZATION_ENABLED,
                defaultPrivacySettings.isOptimizationEnabled
            )
        )
    }

    private companion object {
        private const val KEY_PERSONALISATION_ENABLED = "PERSONALISATION_ENABLED"
        private const val KEY_OPTIMIZATION_ENABLED = "OPTIMIZATION_ENABLED"
    }
}
