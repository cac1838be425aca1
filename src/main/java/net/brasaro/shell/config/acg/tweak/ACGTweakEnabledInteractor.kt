/*
 * A single check for whether tweak overrides are enabled.
 */
package net.brasaro.shell.config.acg.tweak

interface ACGTweakEnabledInteractor {
    fun isTweakEnabled(): Boolean
}
