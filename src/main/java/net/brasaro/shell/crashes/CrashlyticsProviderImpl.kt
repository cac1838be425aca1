/*
 * Delegates each call directly to the supplied FirebaseCrashlytics instance; hasCrashedPreviously
 * reports whether Crashlytics recorded a crash on the previous execution.
 */
package net.brasaro.shell.crashes

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class CrashlyticsProviderImpl(
    private val firebaseCrashlytics: FirebaseCrashlytics
) : CrashlyticsProvider {
    override fun setUserId(id: String) {
        firebaseCrashlytics.setUserId(id)
    }

    override fun hasCrashedPreviously(): Boolean = firebaseCrashlytics.didCrashOnPreviousExecution()

    override fun setCustomKey(key: String, value: String) {
        firebaseCrashlytics.setCustomKey(key, value)
    }
}
