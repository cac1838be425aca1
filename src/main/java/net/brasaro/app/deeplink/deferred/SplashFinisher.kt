/*
 * Puts closing a SplashActivity behind an interface.
 */
package net.brasaro.app.deeplink.deferred

import net.brasaro.app.presentation.view.splash.SplashActivity

interface SplashFinisher {
    fun finishSplash(splashActivity: SplashActivity)
}
