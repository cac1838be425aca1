/*
 * Stores the relogin need as a marker string. needsRelogin is true only when the stored value
 * equals that marker, so an absent or different value means no relogin.
 */
package net.brasaro.go.onboarding.domain

import net.brasaro.go.datahandler.general.Storage
import net.brasaro.nid.entity.NIDRelogin

class OnboardingRelogin(private val initStringStorage: Storage<String>) : NIDRelogin {

    companion object {
        private val RELOGIN: String = "relogin"
    }

    override fun setNeedsRelogin() {
        initStringStorage.save(RELOGIN)
    }

    override fun cancelRelogin() {
        initStringStorage.delete()
    }

    override fun needsRelogin(): Boolean {
        val stringValue: String? = initStringStorage.load(null)
        return RELOGIN == stringValue
    }
}
