/*
 * Backs the privacy settings screen. It loads the stored flags into the switches on attach and
 * saves each toggle at once. It ends the screen with result 501 on save or 502 on back, logging
 * each as an action.
 */
package net.brasaro.privacy.settings.presenter

import net.brasaro.privacy.R
import net.brasaro.privacy.contract.PrivacyAction
import net.brasaro.privacy.contract.PrivacyAnalytics
import net.brasaro.privacy.contract.PrivacySettingsStore
import net.brasaro.privacy.view.PrivacySettingsView
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.navigation.param.privacysettings.PrivacySettingsNavigationParam

class PrivacySettingsPresenter(
    private val privacySettingsRepository: PrivacySettingsStore,
    private val privacyLogger: PrivacyAnalytics,
    private val acgConfigurationRepository: ACGConfigurationRepository
) : ViewAttachmentPresenter<PrivacySettingsView>() {

    /**
     * Read from configuration on every access, not cached; the activity uses it to pick its layout
     * and accent color.
     */
    val isReplatformEnabled: Boolean
        get() = acgConfigurationRepository.getBoolean(R.string.profile_settings_replatform)

    fun onBackPressed() {
        privacyLogger.trackAction(PrivacyAction.BACK_PRESSED)
        // 502: screen left without saving
        view?.showStatusMessage(502)
    }

    fun onParamsReceived(params: PrivacySettingsNavigationParam) {
        // Save is hidden only for the SETTING source; any other source shows it.
        val saveEnabled = params.source != PrivacySettingsNavigationParam.PrivacySettingsSource.SETTING
        view?.setSaveEnabled(saveEnabled)
    }

    fun onOptimizationToggled(isEnabled: Boolean) {
        // Read-modify-write: copies the stored settings with only this flag changed, so the other
        // flag keeps its stored value.
        val settings = privacySettingsRepository.getSettings().copy(isOptimizationEnabled = isEnabled)
        privacySettingsRepository.saveSettings(settings)
    }

    fun onPersonalizedAdsToggled(isEnabled: Boolean) {
        val settings = privacySettingsRepository.getSettings().copy(isPersonalizedAdsEnabled = isEnabled)
        privacySettingsRepository.saveSettings(settings)
    }

    fun onSaveClicked() {
        privacyLogger.trackAction(PrivacyAction.SAVE_SETTING_PRESSED)
        // 501: settings saved
        view?.showStatusMessage(501)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Reads the store separately for each switch.
        view?.setPersonalizedAdsChecked(privacySettingsRepository.getSettings().isPersonalizedAdsEnabled)
        view?.setOptimizationChecked(privacySettingsRepository.getSettings().isOptimizationEnabled)
    }
}
