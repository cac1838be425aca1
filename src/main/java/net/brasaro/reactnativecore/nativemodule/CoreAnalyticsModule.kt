/*
 * Forwards analytics calls from React Native to native logging. Mini events are logged only while
 * a configuration flag is on. They arrive base64 encoded and are decoded before sending. Error,
 * background and UI events go to the analytics dispatcher together with a context provider. That
 * provider merges the JavaScript context map into the dispatcher's context and, for background
 * events, first removes CurrentPage.
 */
package net.brasaro.reactnativecore.nativemodule

import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import net.brasaro.reactnativecore.R
import net.brasaro.reactnativecore.markers.MiniEventSender
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.util.string.Base64Codec

class CoreAnalyticsModule constructor(
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val miniEventsLogger: MiniEventSender,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val base64: Base64Codec = Base64Codec
) : BaseJavaModule() {

    /**
     * Checked on every call, so toggling the flag takes effect without recreating the module.
     */
    private fun isMiniEventsEnabled(): Boolean {
        return acgConfigurationRepository.getBoolean(R.string.mini_events_logger_rn)
    }

    override fun getName() = MODULE_NAME

    @ReactMethod
    fun logMiniEvent(
        eventSchema: String,
        base64EncodedMessage: String,
        promise: Promise
    ) {
        // Stays empty when the flag is off or logging throws, so JavaScript cannot tell those
        // cases from an empty logger result.
        var result = ""

        if (isMiniEventsEnabled()) {
            try {
                result =
                    miniEventsLogger.logEvent(
                        eventSchema,
                        base64.decodeBase64(base64EncodedMessage),
                        false
                    )
            } catch (e: Exception) {
                // Failures are ignored; the promise still resolves with an empty result
            }
        }

        promise.resolve(result)
    }

    @ReactMethod
    fun logError(
        error: String,
        context: ReadableMap?,
        errorType: String
    ) {
        analyticsDispatcher.logError(
            CoreAnalyticsEvent.EVENT,
            error,
            createExtensionDataProvider(context, false, errorType),
            true
        )
    }

    @ReactMethod
    fun logBackgroundEvent(
        eventName: String,
        context: ReadableMap?
    ) {
        // Background events pass true so that the current page entry is removed from their
        // context.
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            eventName,
            createExtensionDataProvider(context, true)
        )
    }

    @ReactMethod
    fun logUIEvent(
        eventName: String,
        context: ReadableMap?
    ) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            eventName,
            createExtensionDataProvider(context, false)
        )
    }

    internal fun createExtensionDataProvider(
        context: ReadableMap?,
        shouldRemoveCurrentPage: Boolean,
        errorType: String? = null
    ): ExtensionDataProvider {
        // The JavaScript map is copied at call time, so fillContext uses the values as they were
        // when the event was logged.
        val contextMap = context?.toHashMap() ?: mutableMapOf<String, Any>()

        return object : ExtensionDataProvider {
            override fun fillContext(map: MutableMap<String, Any>) {
                // Removal happens before the merge, so a CurrentPage key supplied by JavaScript is
                // still added back by putAll.
                if (shouldRemoveCurrentPage) {
                    map.remove("CurrentPage")
                }

                if (errorType != null) {
                    map["ErrorType"] = errorType
                }

                // Applied last, so context keys override existing entries, including ErrorType. A
                // context of {"ErrorType":"x"} replaces the errorType argument.
                map.putAll(contextMap)
            }
        }
    }

    companion object {
        const val MODULE_NAME = "CoreAnalyticsBridge"
    }
}
