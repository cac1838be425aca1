/*
 * Tracks time to the first and last results of one fetch, reported on finish.
 */
package net.brasaro.shell.minievents2

interface ResultTracker {
    fun finish()
    fun onFirstResult(isFromCache: Boolean)
    fun start()
    fun onLastResult(isFromCache: Boolean)
}
