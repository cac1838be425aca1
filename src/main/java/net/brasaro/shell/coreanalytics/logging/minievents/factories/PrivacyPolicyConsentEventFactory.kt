/*
 * Builds a PrivacyConsent mini-event from the user's privacy settings, copying the personalised
 * ads and optimisation flags into a nested options message.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.factories

import net.brasaro.go.profile.privacysettings.PrivacySettings
import net.brasaro.schemas.PrivacyPolicyConsent

object PrivacyPolicyConsentEventFactory {
    /**
     * Creates the mini-event for changes in the privacy policy settings.
     */
    fun createPrivacyPolicyConsentEvent(privacySettings: PrivacySettings): PrivacyPolicyConsent.PrivacyConsent {
        val eventBuilder = PrivacyPolicyConsent.PrivacyConsent.newBuilder()
        // Accepted is set to true on every call, whatever the settings hold.
        eventBuilder.isPrivacyPolicyAccepted = true

        val optionsBuilder = eventBuilder.privacyPolicyOptionsBuilder
        optionsBuilder.isPersonalisedAdsEnabled = privacySettings.isPersonalizedAdsEnabled
        optionsBuilder.isOptimisationEnabled = privacySettings.isOptimizationEnabled
        // The options are built and set on the event before the outer event is built.
        eventBuilder.privacyPolicyOptions = optionsBuilder.build()

        return eventBuilder.build()
    }
}
