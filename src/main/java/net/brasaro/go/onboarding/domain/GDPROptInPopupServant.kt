/*
 * Allows the GDPR opt-in popup on home only when the stored shown flag is false, which is the
 * default when unset, and the user is logged in. setShownPopup saves true, so later checks return
 * false.
 */
package net.brasaro.go.onboarding.domain

import net.brasaro.go.datahandler.general.Storage
import net.brasaro.go.home.domain.HomePopupDecisionEngine
import net.brasaro.travellerid.core.IsLoggedInProvider

class GDPROptInPopupServant(private val storage: Storage<Boolean>,
                            private val isLoggedInProvider: IsLoggedInProvider) : HomePopupDecisionEngine.HomePopupDecisionEngineServant {

    override fun servantBehaviour(): Int {
        return 0
    }

    override fun canShowPopup(): Boolean {
        return !storage.load(false)!! && isLoggedInProvider.isLoggedIn
    }

    override fun onHomeLoaded() {

    }

    override fun setShownPopup() {
        storage.save(true)

    }
}
