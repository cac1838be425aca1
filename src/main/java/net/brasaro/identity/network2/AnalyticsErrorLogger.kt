/*
 * Implements IdentityErrorLogger by sending errors to the core logger as error items built by
 * IdentityErrorItemFactory. Events go both to the local info log and out as headless analytics
 * events, named by the event's string resource, which is resolved on each call. Messages for mini
 * events go to a lazily obtained MiniEventsLogger, which is created on first use. Apps log
 * messages are gated by a configuration flag read once at construction, while generic messages are
 * always forwarded.
 */
package net.brasaro.identity.network2

import com.google.protobuf.Message
import dagger.Lazy
import net.brasaro.identity.nid.entity.IdentityEvent
import net.brasaro.schemas.Apps
import net.brasaro.shell.R
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.util.log.LogUtils

open class AnalyticsErrorLogger(
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val resources: StringResources,
    private val nidErrorItemFactory: IdentityErrorItemFactory,
    private val logger: Logger,
    private val miniEventsLogger: Lazy<MiniEventsLogger>,
    configurationRepository: ACGConfigurationRepository
) : IdentityErrorLogger {

    /**
     * Read once when the logger is built, so a later change of the configuration value does not
     * affect this instance.
     */
    private val investigationLogsEnabled = configurationRepository
        .getBoolean(R.string.asc_investigation_logs_enabled)

    companion object

    private fun IdentityEvent.resolveEventString(): String = resources.getString(resourceId)

    override fun logError(
        throwable: Throwable,
        event: IdentityEvent,
        component: String?,
        extensionData: ExtensionDataProvider?
    ) {
        // A null component is replaced by UNKNOWN_COMPONENT, so the error item always has a tag
        // and a component name.
        logger.e(
            nidErrorItemFactory.createErrorItem(
                throwable,
                component ?: "UNKNOWN_COMPONENT",
                event
            )
        )
    }

    override fun logEvent(
        event: IdentityEvent,
        component: String?,
        extensionData: ExtensionDataProvider?
    ) {
        // The same resolved string serves as both the local log message and the analytics event
        // name.
        val s = event.resolveEventString()
        LogUtils.info(
            component,
            s
        )
        // Wrapping the caller's provider adds the SID marker to every event's context, whether or
        // not the caller supplied extension data.
        analyticsDispatcher.logHeadless(
            CoreAnalyticsEvent.EVENT,
            s,
            EventExtensionDataProvider(extensionData)
        )
    }

    open fun logAppsMessage(message: Apps.LogMessage) {
        if (investigationLogsEnabled) {
            miniEventsLogger.get().logMiniEvent(message)
        }
    }

    open fun logMessage(message: Message) {
        miniEventsLogger.get().logMiniEvent(message)
    }

    private class EventExtensionDataProvider(private val extensionData: ExtensionDataProvider?) :
        ExtensionDataProvider {
        override fun fillContext(context: MutableMap<String, Any>) {
            // SID is written first, so a caller-supplied provider that sets SID overwrites it.
            context["SID"] = "true"
            extensionData?.fillContext(context)
        }
    }
}
