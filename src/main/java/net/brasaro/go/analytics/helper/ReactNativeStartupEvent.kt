/*
 * Startup points whose times the metrics monitor stores, each keyed by a React Native marker name
 * or the app launch PAGE_STARTED name.
 */
package net.brasaro.go.analytics.helper

import com.facebook.react.bridge.ReactMarkerConstants
import net.brasaro.shell.applaunch.monitoring.AppLaunchEvent

enum class ReactNativeStartupEvent(val eventName: String) {
    REACT_NATIVE_INIT_START(ReactMarkerConstants.GET_REACT_INSTANCE_MANAGER_START.name),
    REACT_NATIVE_INIT_FINISH(ReactMarkerConstants.RUN_JS_BUNDLE_END.name),
    RUN_JS_BUNDLE_START(ReactMarkerConstants.RUN_JS_BUNDLE_START.name),
    PAGE_STARTED(AppLaunchEvent.PAGE_STARTED.name);

    companion object {
        /**
         * first throws when no entry's name matches, so only these four names may be passed.
         */
        fun fromName(name : String) : ReactNativeStartupEvent = values().first {
            it.eventName == name
        }
    }
}
