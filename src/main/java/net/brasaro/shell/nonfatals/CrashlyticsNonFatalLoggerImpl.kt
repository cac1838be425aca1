/*
 * Sends non-fatal log messages and caught exceptions to Fabric Crashlytics. When Fabric is not
 * initialized or no core is present, both methods do nothing.
 */
package net.brasaro.shell.nonfatals

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import io.fabric.sdk.android.Fabric

/**
 * Fabric Crashlytics implementation of [CrashlyticsNonFatalLogger].
 */
class CrashlyticsNonFatalLoggerImpl : CrashlyticsNonFatalLogger {

    /**
     * Returns the [CrashlyticsCore] or null if not available.
     */
    private val crashlyticsCore: CrashlyticsCore?
        get() = if (Fabric.isInitialized()) {
            // The core is looked up again on each access, so calls made before Fabric is
            // initialized are dropped.
            Crashlytics.getInstance()?.core
        } else null

    override fun logMessage(message: String) {
        crashlyticsCore?.log(message)
    }

    override fun recordException(e: Throwable) {
        crashlyticsCore?.logException(e)
    }
}
