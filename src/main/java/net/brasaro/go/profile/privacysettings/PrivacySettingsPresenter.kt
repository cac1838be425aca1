package net.brasaro.go.profile.privacysettings

import android.content.Context
import net.brasaro.privacy.contract.PrivacySettingsStore

/**
 * Presenter of the older privacy settings screen: the switches show the stored consent, and each
 * change is stored at once, keeping the other flag's stored value.
 */
class PrivacySettingsPresenter(private val store: PrivacySettingsStore) {

    fun attachView(view: PrivacySettingsView) {
        val settings = store.getSettings()
        view.setPersonalizedAdsChecked(settings.isPersonalizedAdsEnabled)
        view.setOptimizationChecked(settings.isOptimizationEnabled)
    }

    fun onPersonalizedAdsChanged(checked: Boolean) {
        store.saveSettings(store.getSettings().copy(isPersonalizedAdsEnabled = checked))
    }

    fun onOptimizationChanged(checked: Boolean, context: Context) {
        store.saveSettings(store.getSettings().copy(isOptimizationEnabled = checked))
    }
}
