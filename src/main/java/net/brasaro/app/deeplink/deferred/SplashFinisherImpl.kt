/*
 * Closes the splash by calling finish() on the given SplashActivity and does nothing else.
 */
package net.brasaro.app.deeplink.deferred

import net.brasaro.app.presentation.view.splash.SplashActivity

class SplashFinisherImpl : SplashFinisher {

    override fun finishSplash(splashActivity: SplashActivity) {
        splashActivity.finish()
    }

}
