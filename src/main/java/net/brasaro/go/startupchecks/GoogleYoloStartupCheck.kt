/*
 * Startup navigation item that reports it can handle any launch, whether or not it came from a
 * deep link, when the gate's home-screen flag is enabled; activate and clear do nothing and
 * getStatus returns 0.
 */
package net.brasaro.go.startupchecks

import net.brasaro.googleyolo.contract.GoogleYoloGate
import net.brasaro.shell.navigation.globalnav.activity.handlers.NavigationHandler

class GoogleYoloStartupCheck(
    private val googleYoloConfig: GoogleYoloGate
) : NavigationHandler.HandlerItem {
    override fun tryHandle(isOpenedFromDeepLink: Boolean): Boolean {
        return googleYoloConfig.isHomeScreenEnabled()
    }

    override fun activate() {
    }

    override fun clear() {
    }

    override fun getStatus(): Int {
        return 0
    }
}
