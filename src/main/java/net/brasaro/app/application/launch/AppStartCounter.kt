/*
 * Declares a first-start query and a call that records the app started.
 */
package net.brasaro.app.application.launch

interface AppStartCounter {
    fun isFirstStart(): Boolean
    fun appStarted()
}
