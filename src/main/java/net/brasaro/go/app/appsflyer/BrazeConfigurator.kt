/*
 * Contract for Braze setup and user refresh, also receiving activity lifecycle callbacks.
 */
package net.brasaro.go.app.appsflyer

import net.brasaro.shell.ui.activity.ActivityLifecycleListener

interface BrazeConfigurator : ActivityLifecycleListener {
    fun refreshUser()

    fun init()
}
