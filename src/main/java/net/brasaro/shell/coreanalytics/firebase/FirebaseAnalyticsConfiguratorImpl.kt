/*
 * Keeps Firebase Analytics collection switched on only while both the ACG flag and the user's
 * optimization consent allow it. It applies the current privacy settings at once and then again on
 * each later settings emission.
 */
package net.brasaro.shell.coreanalytics.firebase

import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.privacy.contract.PrivacySettings
import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class FirebaseAnalyticsConfiguratorImpl(
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val privacyRepository: PrivacyRepository,
) : FirebaseAnalyticsConfigurator {

    /**
     * The ACG flag is read again on every evaluation, so the value it has when each privacy change
     * arrives is the one that counts.
     */
    private fun isEnabled(privacySettings: PrivacySettings) =
        acgConfigurationRepository.getBoolean(R.string.enable_firebase_analytics) && privacySettings.isOptimizationEnabled

    private fun setAnalyticsCollection(privacySettings: PrivacySettings) {
        firebaseAnalyticsWrapper.setAnalyticsCollectionState(isEnabled(privacySettings))
    }

    override fun initialize() {
        setAnalyticsCollection(privacyRepository.getSettings())
        privacyRepository.observeSettings().subscribe { privacySettings -> setAnalyticsCollection(privacySettings) }
    }
}
