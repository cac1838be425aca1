package net.brasaro.privacy.settings.storage

import net.brasaro.privacy.contract.PrivacySettings

/**
 * Interface defining how to store and load the PrivacySettings
 */
interface PrivacySettingsStorage {
    /**
     * This method should store the passed [privacySettings] in the persistent storage
     */
    fun saveSettings(privacySettings: PrivacySettings)

    /**
     * This method aims to return the latest persisted Privacy Settings.
     * In case no settings are persisted, the default values must be filled with [defaultPrivacySettings].
     */
    fun loadSettings(defaultPrivacySettings: PrivacySettings): PrivacySettings
}
