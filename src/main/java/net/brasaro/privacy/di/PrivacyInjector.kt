package net.brasaro.privacy.di

import net.brasaro.privacy.injection.PrivacyPolicyDialog
import net.brasaro.privacy.presentation.activity.PrivacySettingsActivity

/**
 * Dependency injection logic for Privacy.
 */
interface PrivacyInjector {

    /**
     * Injects [PrivacySettingsActivity].
     */
    fun injectPrivacySettingsActivity(activity: PrivacySettingsActivity)

    /**
     * Injects [PrivacyPolicyDialog].
     */
    fun injectPrivacyPolicyView(dialog: PrivacyPolicyDialog)
}
