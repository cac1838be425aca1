/*
 * Logs React Native start-up markers as debug items while a configuration flag is on. start
 * registers this listener with ReactMarker only when the flag is on. Each marker reads the flag
 * again: the marker is logged while the flag is on, and when it is off the listener unregisters
 * itself, after which only another start call registers it again.
 */
package net.brasaro.reactnativecore.logging

import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import net.brasaro.reactnativecore.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.DebugItem

class StartupEventLogger constructor(
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val logger: Logger,
    private val addReactMarkerListener: (ReactMarker.MarkerListener) -> Unit = { ReactMarker.addListener(it) },
    private val removeReactMarkerListener: (ReactMarker.MarkerListener) -> Unit = { ReactMarker.removeListener(it) },
) : ReactMarker.MarkerListener {

    private val isLoggingEnabled: Boolean
        get() {
            return acgConfigurationRepository.getBoolean(R.string.react_native_events_log)
        }

    private fun logStartupEvent(name: ReactMarkerConstants, tag: String?) {
        logger.d(DebugItem("ReactNativeEvent", "Start-up event: $name. Tag: $tag"))
    }

    fun start() {
        if (isLoggingEnabled) {
            addReactMarkerListener(this)
        }
    }

    override fun logMarker(
        name: ReactMarkerConstants,
        tag: String?,
        instanceKey: Int
    ) {
        if (isLoggingEnabled) {
            logStartupEvent(name, tag)
        } else {
            removeReactMarkerListener(this)
        }
    }
}
