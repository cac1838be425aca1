/*
 * Exposes a single setup call, initialize, for Firebase Analytics collection.
 */
package net.brasaro.shell.coreanalytics.firebase

interface FirebaseAnalyticsConfigurator {
    fun initialize()
}
