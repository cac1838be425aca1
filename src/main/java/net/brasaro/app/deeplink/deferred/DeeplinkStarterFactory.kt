/*
 * Builds a DeeplinkStarter tied to the given launch parameters and activity, plus the handler that
 * receives the resolution outcome.
 */
package net.brasaro.app.deeplink.deferred

import android.app.Activity
import net.brasaro.app.params.deeplink.DeeplinkInteractorParams

// Creates new instance of a DeeplinkStarter
interface DeeplinkStarterFactory {

    fun create(
        deeplinkInteractorParams: DeeplinkInteractorParams,
        activity: Activity,
        resolutionHandler: DeeplinkResolutionHandler
    ): DeeplinkStarter
}
