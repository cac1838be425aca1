/*
 * Declares a single deeplink-handling operation that takes no arguments.
 */
package net.brasaro.app.domain.splash

interface DeeplinkInteractor {

    fun handleDeeplink()

}
