package net.brasaro.shell.nonfatals

/**
 * Crashlytics interface for logging non-fatals to the crashlytics dashboard
 */
interface CrashlyticsNonFatalLogger {
    /**
     * Crashlytics interface to log non-fatal messages
     */
    fun logMessage(message: String)

    /**
     * Crashlytics interface to log non-fatal exceptions
     */
    fun recordException(e: Throwable)
}
