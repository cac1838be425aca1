/*
 * Creates a ResultTracker for the given feature name.
 */
package net.brasaro.shell.minievents2

interface ResultTrackerFactory {
    fun createTracker(featureName: String): ResultTracker
}
