/*
 * Contract for reporting identity errors and events. component and extensionData are optional on
 * logError only, while logEvent callers must pass them, possibly as null.
 */
package net.brasaro.identity.utils.logging

import net.brasaro.identity.utils.error.IdentityException
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

interface ErrorLogger {
    fun logError(error: IdentityException,
                 event: IdentityEvent,
                 component: String? = null,
                 extensionData: ExtensionDataProvider? = null)

    fun logEvent(event: IdentityEvent,
                 component: String?,
                 extensionData: ExtensionDataProvider?)
}
