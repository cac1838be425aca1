/*
 * Declares two callbacks with no arguments, one for successful resolution and one for failed
 * resolution.
 */
package net.brasaro.app.domain.splash

interface DeeplinkResolutionHandler {

    fun resolutionSuccess()

    fun resolutionFailed()

}
