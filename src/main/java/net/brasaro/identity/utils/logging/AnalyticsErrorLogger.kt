/*
 * Reports identity failures and events twice: once to the local log and once to core analytics.
 * Each is named by the string resource text of its IdentityEvent. Errors go through the Logger as
 * an ErrorItem whose severity comes from the exception code, while events go to the
 * AnalyticsDispatcher headlessly.
 */
package net.brasaro.identity.utils.logging

import net.brasaro.identity.network2.toErrorSeverity
import net.brasaro.identity.utils.error.IdentityException
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.util.log.LogUtils

class AnalyticsErrorLogger(private val analyticsDispatcher: AnalyticsDispatcher,
                           private val logger: Logger,
                           private val stringResources: StringResources) : ErrorLogger {

    companion object {
        private const val DEFAULT_COMPONENT = "UNKNOWN_COMPONENT"
    }

    override fun logError(error: IdentityException, event: IdentityEvent, component: String?, extensionData: ExtensionDataProvider?) {
        // A null component falls back to UNKNOWN_COMPONENT, so both the local log tag and the
        // ErrorItem always carry a source.
        val errorSourceComponent = component ?: DEFAULT_COMPONENT

        val eventName = stringResources.getString(event.resourceId)
        LogUtils.errorWithThrowable(errorSourceComponent, eventName, error)
        logger.e(ErrorItem(
                errorSourceComponent,
                error.toString(),
                error,
                errorSourceComponent,
                error.code.toErrorSeverity(),
                AppErrorType.IdentityError,
                eventName,
                object : ExtensionDataProvider {
                    // The wrapper hands analytics a non-null provider even when extensionData is
                    // null; in that case it adds nothing to the context map.
                    override fun fillContext(map: MutableMap<String, Any>) {
                        extensionData?.fillContext(map)
                    }
                }))
    }

    override fun logEvent(event: IdentityEvent, component: String?, extensionData: ExtensionDataProvider?) {
        val eventName = stringResources.getString(event.resourceId)
        // Unlike logError, this passes a null component through unchanged instead of substituting
        // a default.
        LogUtils.info(component, eventName)
        analyticsDispatcher.logHeadless(
                CoreAnalyticsEvent.EVENT,
                eventName,
                object : ExtensionDataProvider {
                    override fun fillContext(map: MutableMap<String, Any>) {
                        extensionData?.fillContext(map)
                    }
                })
    }
}
