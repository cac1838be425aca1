/*
 * Hides switching Firebase Analytics collection on or off behind one call.
 */
package net.brasaro.shell.coreanalytics.firebase

interface FirebaseAnalyticsWrapper {
    fun setAnalyticsCollectionState(enableCollection: Boolean)
}
