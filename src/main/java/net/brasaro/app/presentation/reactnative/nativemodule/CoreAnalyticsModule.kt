/*
 * Bridges analytics calls from React Native into native analytics. UI events, background events
 * and errors go to analyticsDispatcher, each with a fresh ExtensionContextProvider built from the
 * JS context map. Background events drop "CurrentPage" from the context, and errors add
 * "ErrorType". Mini events are decoded from Base64 and handed to the mini events logger, and the
 * returned id resolves the JS promise. That path is gated by a configuration flag.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import net.brasaro.go.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.ReactNativeMiniEventsLogger
import net.brasaro.shell.util.string.Base64Codec

internal class CoreAnalyticsModule(
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val miniEventsLogger: ReactNativeMiniEventsLogger,
    private val analyticsDispatcher: AnalyticsDispatcher = AnalyticsDispatcher.instance,
    private val base64: Base64Codec = Base64Codec
) : BaseJavaModule() {

    companion object {
        const val MODULE_NAME = "CoreAnalyticsBridge"
    }

    /**
     * Read from the configuration repository on every access, so a changed flag takes effect on
     * the next logMiniEvent call without recreating the module.
     */
    private val isMiniEventsEnabled: Boolean
        get() = acgConfigurationRepository.getBoolean(R.string.mini_events_logger_rn)

    override fun getName() = MODULE_NAME

    @ReactMethod
    fun logUIEvent(eventName: String, context: ReadableMap?) {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, eventName, createExtensionDataProvider(context, false))
    }

    @ReactMethod
    fun logBackgroundEvent(eventName: String, context: ReadableMap?) {
        // Passes true, unlike logUIEvent, so the provider removes "CurrentPage" from the context
        // before the JS fields are merged.
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, eventName, createExtensionDataProvider(context, true))
    }

    @ReactMethod
    fun logError(error: String, context: ReadableMap?, errorType: String) {
        // errorType goes to the provider, which stores it under "ErrorType" in the context.
        analyticsDispatcher.logError(CoreAnalyticsEvent.EVENT, error, createExtensionDataProvider(context, false, errorType), true)
    }

    @ReactMethod
    fun logMiniEvent(eventSchema: String, base64EncodedMessage: String, promise: Promise) {
        // The promise is always resolved and never rejected: a disabled flag, a failed decode or a
        // logger exception all give an empty id instead of a result.
        val miniEventId = if (isMiniEventsEnabled) {
            try {
                miniEventsLogger.logEvent(eventSchema, base64.decodeBase64(base64EncodedMessage), false)
            } catch (e: Exception) {
                ""
            }
        } else ""
        promise.resolve(miniEventId)
    }

    /**
     * A null JS map becomes an empty map, so the provider then only applies the page removal and
     * errorType.
     */
    internal fun createExtensionDataProvider(context: ReadableMap?, shouldRemoveCurrentPage: Boolean, errorType: String? = null): ExtensionDataProvider =
        ExtensionContextProvider(
            shouldRemoveCurrentPage,
            errorType,
            context?.toHashMap() ?: mutableMapOf()
        )
}
