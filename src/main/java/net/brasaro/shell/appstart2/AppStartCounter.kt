/*
 * Exposes whether this is the first launch and records each start.
 */
package net.brasaro.shell.appstart2

interface AppStartCounter {
    val isFirstLaunch: Boolean
    fun incrementStartCount()
}
