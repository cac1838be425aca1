/*
 * Combines the policy acceptance state with the user's stored privacy settings. While acceptance
 * is false, callers get DISABLED_SETTINGS and never the stored values. The same rule holds for the
 * one-shot getter and for the stream from observeSettings.
 */
package net.brasaro.privacy.repository

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import net.brasaro.privacy.contract.PrivacyOptimizationStore
import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.privacy.contract.PrivacySettings
import net.brasaro.privacy.contract.PrivacySettingsStore

class PrivacyRepositoryImpl(private val privacyPolicyAcceptanceRepository: PrivacyOptimizationStore,
                            private val privacySettingsRepository: PrivacySettingsStore) : PrivacyRepository {

    /**
     * The stored settings are read only after acceptance passes, so an unaccepted user never gets
     * the saved values.
     */
    override fun getSettings(): PrivacySettings =
        if (isPersonalizedAdsEnabled()) {
            privacySettingsRepository.getSettings()
        } else {
            DISABLED_SETTINGS
        }

    override fun isPersonalizedAdsEnabled(): Boolean =
        privacyPolicyAcceptanceRepository.isOptimizationEnabled()

    /**
     * Taken once, when the object is built, and shared by observePersonalizedAdsEnabled and
     * settingsObservable.
     */
    private val acceptanceObservable = privacyPolicyAcceptanceRepository.observeOptimizationEnabled()

    /**
     * Lazy, so the settings store's observeSettings is called only on first use. combineLatest
     * emits nothing until both sources have emitted once. distinctUntilChanged drops results equal
     * to the previous one, such as repeated DISABLED_SETTINGS while acceptance stays false.
     */
    private val settingsObservable: Observable<PrivacySettings> by lazy {
        Observable.combineLatest(acceptanceObservable,
            privacySettingsRepository.observeSettings(),
            BiFunction<Boolean, PrivacySettings, PrivacySettings> { accepted, privacySettings ->
                if (!accepted) DISABLED_SETTINGS else privacySettings
            })
            .distinctUntilChanged()
    }

    override fun observePersonalizedAdsEnabled(): Observable<Boolean> {
        return acceptanceObservable
    }

    override fun observeSettings(): Observable<PrivacySettings> {
        return settingsObservable
    }

    companion object {
        @JvmField
        val DISABLED_SETTINGS = PrivacySettings(false, false)
    }
}
