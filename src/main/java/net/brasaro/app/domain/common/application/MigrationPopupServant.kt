/*
 * HomePopupDecisionEngine servant that always allows a popup, returns 1 as its behaviour, and
 * ignores both the home-loaded and popup-shown notifications, so it keeps no state.
 */
package net.brasaro.app.domain.common.application

import net.brasaro.go.home.domain.HomePopupDecisionEngine

class MigrationPopupServant : HomePopupDecisionEngine.HomePopupDecisionEngineServant {
    override fun servantBehaviour(): Int {
        return 1
    }

    override fun canShowPopup(): Boolean {
        return true
    }

    override fun onHomeLoaded() {
        // nothing to do
    }

    override fun setShownPopup() {
        // nothing to do
    }
}
