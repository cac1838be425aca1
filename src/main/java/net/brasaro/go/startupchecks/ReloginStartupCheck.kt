/*
 * Startup navigation item that combines an onboarding marker in string Storage with a
 * SessionManager's active state. It takes part only for launches that do not come from a deep
 * link, and activate writes the marker.
 */
package net.brasaro.go.startupchecks

import net.brasaro.identity.nid.entity.SessionManager
import net.brasaro.shell.navigation.globalnav.activity.handlers.NavigationHandler
import net.brasaro.shell.persistence.sharedpref.storage.Storage

class ReloginStartupCheck constructor(
    private val onboardingStorage: Storage<String>,
    private val reloginUseCase: SessionManager
) : NavigationHandler.HandlerItem {

    override fun tryHandle(isOpenedFromDeepLink: Boolean): Boolean {
        // Deep-link launches always give false. Otherwise, no stored marker gives true, and a
        // stored marker gives true only while the session manager reports active.
        return !isOpenedFromDeepLink && (!isOnboardingStored() || reloginUseCase.isActive)
    }

    override fun activate() {
        // Once this write has happened, later launches pass the onboarding clause only through
        // reloginUseCase.isActive.
        onboardingStorage.set("")
    }

    override fun clear() {
    }

    override fun getStatus(): Int {
        return 0
    }

    private fun isOnboardingStored(): Boolean {
        // Only presence is tested: with a null default, any stored value counts, whatever its
        // content.
        return onboardingStorage.getOrDefault(null) != null
    }

    companion object
}
