/*
 * Defines each timed startup phase as a pair of start and end markers, reported under one startup
 * measurement. The label is accepted by the constructor but not kept as a property.
 */
package net.brasaro.reactnativecore.markers

import net.brasaro.reactnativecore.markers.StartupMarker.PAGE_STARTED
import net.brasaro.reactnativecore.markers.StartupMarker.REACT_NATIVE_INIT_FINISH
import net.brasaro.reactnativecore.markers.StartupMarker.REACT_NATIVE_INIT_START
import net.brasaro.reactnativecore.markers.StartupMarker.RUN_JS_BUNDLE_START
import net.brasaro.schemas.ReactNativePerformance.ReactNativeStartupMeasurement
import net.brasaro.schemas.ReactNativePerformance.ReactNativeStartupMeasurement.APP_START_DELTA
import net.brasaro.schemas.ReactNativePerformance.ReactNativeStartupMeasurement.JS_BUNDLE_TIME
import net.brasaro.schemas.ReactNativePerformance.ReactNativeStartupMeasurement.STARTUP_TIME

internal enum class StartupPhase constructor(
    val startMarker: StartupMarker,
    val endMarker: StartupMarker,
    label: String,
    val measurement: ReactNativeStartupMeasurement,
    val pageStartBased: Boolean
) {
    RN_INIT(REACT_NATIVE_INIT_START, REACT_NATIVE_INIT_FINISH, "ReactNativeStartUpTime", STARTUP_TIME, false),
    RUN_JS_BUNDLE(RUN_JS_BUNDLE_START, REACT_NATIVE_INIT_FINISH, "ReactNativeRunJSBundleTime", JS_BUNDLE_TIME, false),
    /**
     * Flagged pageStartBased because its start can follow its end: a page starting at 1200 ms
     * against a bundle end at 1000 gives -200, which is still reported.
     */
    PAGE_START_TO_RN_INIT_FINISH(PAGE_STARTED, REACT_NATIVE_INIT_FINISH, "ReactNativeStartUpFinishedToPageStartDelta", APP_START_DELTA, true);
}
