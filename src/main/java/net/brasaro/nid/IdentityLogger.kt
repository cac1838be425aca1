/*
 * Declares how identity events and errors are logged, with plain and login-specific variants.
 * Callers may pass an optional component tag and extension data to add to the logged context.
 */
package net.brasaro.nid

import net.brasaro.nid.entity.NIDAnalyticsConstants
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

interface IdentityLogger {

    fun logEvent(event: NIDAnalyticsConstants, component: String? = null, extensionData: ExtensionDataProvider? = null)

    fun logLoginEvent(authType: String, component: String?)

    fun logError(throwable: Throwable, event: NIDAnalyticsConstants, component: String? = null, extensionData: ExtensionDataProvider? = null)

    fun logLoginError(throwable: Throwable, authType: String, component: String?)
}
