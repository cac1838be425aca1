/*
 * Reads, saves and observes whole PrivacySettings snapshots instead of single flags.
 */
package net.brasaro.privacy.contract

import io.reactivex.Observable

interface PrivacySettingsStore {
    fun getSettings(): PrivacySettings
    fun saveSettings(settings: PrivacySettings)

    fun observeSettings(): Observable<PrivacySettings>
}
