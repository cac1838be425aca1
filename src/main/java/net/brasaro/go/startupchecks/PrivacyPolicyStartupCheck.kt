/*
 * Startup navigation item whose tryHandle returns true for every launch, deep link or not;
 * activate and clear do nothing and getStatus returns 0.
 */
package net.brasaro.go.startupchecks

import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.shell.navigation.globalnav.activity.handlers.NavigationHandler

class PrivacyPolicyStartupCheck(
    private val privacyRepository: PrivacyRepository
) : NavigationHandler.HandlerItem {
    override fun tryHandle(isOpenedFromDeepLink: Boolean): Boolean {
        return true
    }

    override fun activate() {

    }

    override fun clear() {

    }

    override fun getStatus(): Int {
        return 0
    }
}
