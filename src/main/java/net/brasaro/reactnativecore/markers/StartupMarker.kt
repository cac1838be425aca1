/*
 * Names the startup points the tracker timestamps, each keyed by the name of a React Native marker
 * constant or an app launch event.
 */
package net.brasaro.reactnativecore.markers

import com.facebook.react.bridge.ReactMarkerConstants
import net.brasaro.shell.analytics.AppLaunchEvent

internal enum class StartupMarker(val markerName: String) {
    REACT_NATIVE_INIT_START(ReactMarkerConstants.GET_REACT_INSTANCE_MANAGER_START.name),
    REACT_NATIVE_INIT_FINISH(ReactMarkerConstants.RUN_JS_BUNDLE_END.name),
    RUN_JS_BUNDLE_START(ReactMarkerConstants.RUN_JS_BUNDLE_START.name),
    PAGE_STARTED(AppLaunchEvent.PAGE_STARTED.name);

    companion object {
        /**
         * Throws NoSuchElementException for a name that no entry carries.
         */
        fun fromName(name: String) = values().first { it.markerName == name }
    }
}
