/*
 * Startup navigation item that reports it can handle a launch when personalized ads are disabled
 * in the privacy repository. The deep-link flag is ignored, activate and clear do nothing, and
 * getStatus returns 0.
 */
package net.brasaro.go.startupchecks

import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.shell.navigation.globalnav.activity.handlers.NavigationHandler

class PrivacyConsentStartupCheck(
    private val privacyRepository: PrivacyRepository
) : NavigationHandler.HandlerItem {
    override fun tryHandle(isOpenedFromDeepLink: Boolean): Boolean {
        return !privacyRepository.isPersonalizedAdsEnabled()
    }

    override fun activate() {

    }

    override fun clear() {

    }

    override fun getStatus(): Int {
        return 0
    }
}
