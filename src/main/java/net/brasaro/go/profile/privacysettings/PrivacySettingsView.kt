package net.brasaro.go.profile.privacysettings

/**
 * The older privacy settings screen as its presenter sees it: the two consent switches.
 */
interface PrivacySettingsView {
    fun setPersonalizedAdsChecked(checked: Boolean)

    fun setOptimizationChecked(checked: Boolean)
}
