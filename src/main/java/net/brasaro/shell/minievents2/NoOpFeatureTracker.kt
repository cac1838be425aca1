/*
 * Tracker that ignores every call, handed out by the gated factory when its flag is off.
 */
package net.brasaro.shell.minievents2

class NoOpFeatureTracker : FeatureTracker {
    override fun stop() = Unit
    override fun start() = Unit
    override fun reset() = Unit
}
