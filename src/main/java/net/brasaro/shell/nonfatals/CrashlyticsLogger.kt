package net.brasaro.shell.nonfatals

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Crashlytics implementation of the interface for logging exceptions and messages
 */
class CrashlyticsLogger(
        private val crashlytics: FirebaseCrashlytics
) : CrashlyticsNonFatalLogger {
    /**
     * Adds to the Crashlytics log that goes with the next report; nothing is sent alone.
     */
    override fun logMessage(message: String) {
        crashlytics.log(message)
    }

    override fun recordException(e: Throwable) {
        crashlytics.recordException(e)
    }
}
