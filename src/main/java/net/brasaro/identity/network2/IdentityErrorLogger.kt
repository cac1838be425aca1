package net.brasaro.identity.network2

import net.brasaro.identity.nid.entity.IdentityEvent
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

/**
 * Reports identity failures and events. Keep personal data out of extensionData, since event data
 * can reach headless analytics.
 */
interface IdentityErrorLogger {

    fun logError(
        throwable: Throwable,
        event: IdentityEvent,
        component: String? = null,
        extensionData: ExtensionDataProvider? = null
    )

    /**
     * An event is different than an error. Be aware that the added extra data may end up in headless
     * analytics.
     *
     * Note: Do not use any PII info
     */
    fun logEvent(
        event: IdentityEvent,
        component: String? = null,
        extensionData: ExtensionDataProvider? = null
    )
}
