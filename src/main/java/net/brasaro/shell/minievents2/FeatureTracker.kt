/*
 * Times one feature: start marks the moment, stop reports elapsed time, reset forgets the mark.
 */
package net.brasaro.shell.minievents2

interface FeatureTracker {
    fun stop()
    fun start()
    fun reset()
}
