/*
 * Lets a presenter set both toggles, enable saving and show status text.
 */
package net.brasaro.privacy.view

interface PrivacySettingsView {
    fun setPersonalizedAdsChecked(checked: Boolean)
    fun setOptimizationChecked(checked: Boolean)
    fun setSaveEnabled(enabled: Boolean)
    fun showStatusMessage(messageResId: Int)
}
