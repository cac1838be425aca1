/*
 * Drives the privacy policy prompt: telemetry starts on the first view attach and ends when the
 * policy is accepted. Accepting clears the optimization store and, unless managed settings were
 * opened, saves both flags true before closing the view. Opening managed settings first saves both
 * flags false.
 */
package net.brasaro.privacy.settings.presenter

import net.brasaro.privacy.contract.PrivacyAnalytics
import net.brasaro.privacy.contract.PrivacyOptimizationStore
import net.brasaro.privacy.contract.PrivacySettings
import net.brasaro.privacy.contract.PrivacySettingsStore
import net.brasaro.privacy.view.PrivacyPolicyView
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.shell.bundlestore.BundleReader
import net.brasaro.shell.bundlestore.BundleWriter

class PrivacyPolicyPresenter(
    private val privacyPolicyAcceptanceRepository: PrivacyOptimizationStore,
    private val privacySettingsRepository: PrivacySettingsStore,
    private val privacyLogger: PrivacyAnalytics
) : ViewAttachmentPresenter<PrivacyPolicyView>() {

    /**
     * Once set, acceptPolicy keeps the user's choices instead of saving the all-true defaults; it
     * persists through saveState and restoreState.
     */
    private var managedSettingsOpened = false
    private var policyShown = false

    fun acceptPolicy() {
        privacyLogger.endTelemetry()
        privacyPolicyAcceptanceRepository.clearOptimization()
        if (!managedSettingsOpened) {
            privacySettingsRepository.saveSettings(PrivacySettings(true, true))
        }
        view?.close()
    }

    fun restoreState(inState: BundleReader?) {
        // A null bundle resets the flag to false.
        managedSettingsOpened = inState?.getBoolean(KEY_IS_MANAGED_SETTINGS_OPENED) ?: false
    }

    fun openManagedSettings() {
        // Only the first opening writes the all-false defaults, so opening settings again keeps
        // toggles the user already changed.
        if (!managedSettingsOpened) {
            managedSettingsOpened = true
            privacySettingsRepository.saveSettings(PrivacySettings(false, false))
        }
        view?.navigateToSettings(REQUEST_CODE_PRIVACY_SETTINGS)
    }

    fun onSettingsResult(requestCode: Int, resultCode: Int) {
        // Example: request 509 with result 501 accepts the policy; result 502 (left without
        // saving) does nothing here.
        if (requestCode == REQUEST_CODE_PRIVACY_SETTINGS && resultCode == RESULT_CODE_SAVE_CLICKED) {
            acceptPolicy()
        }
    }

    fun saveState(outState: BundleWriter) {
        outState.putBoolean(KEY_IS_MANAGED_SETTINGS_OPENED, managedSettingsOpened)
    }

    override fun onViewAttached() {
        if (!policyShown) {
            privacyLogger.startTelemetry()
            policyShown = true
        }
    }

    private companion object {
        const val REQUEST_CODE_PRIVACY_SETTINGS = 509
        const val RESULT_CODE_SAVE_CLICKED = 501
        const val KEY_IS_MANAGED_SETTINGS_OPENED = "key_is_managed_settings_opened"
    }
}
