/*
 * Creates a tracker per feature name; RumFactory supplies gated and ungated implementations.
 */
package net.brasaro.shell.minievents2

interface FeatureTrackerFactory {
    fun createTracker(featureName: String): FeatureTracker
}
