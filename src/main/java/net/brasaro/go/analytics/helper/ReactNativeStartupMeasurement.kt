/*
 * Lists three React Native startup measurements. Each one pairs a start event with an end event,
 * names the metric it is reported under, and says whether a negative duration is accepted.
 */
package net.brasaro.go.analytics.helper

enum class ReactNativeStartupMeasurement(
    val startEvent: ReactNativeStartupEvent,
    val endEvent: ReactNativeStartupEvent,
    val metricName: String,
    val allowsNegativeValues: Boolean
) {

    RN_INIT(ReactNativeStartupEvent.REACT_NATIVE_INIT_START, ReactNativeStartupEvent.REACT_NATIVE_INIT_FINISH, "ReactNativeStartUpTime", false),
    /**
     * Starts from a different event but ends at the same init-finish event as RN_INIT.
     */
    RUN_JS_BUNDLE(ReactNativeStartupEvent.RUN_JS_BUNDLE_START, ReactNativeStartupEvent.REACT_NATIVE_INIT_FINISH, "ReactNativeRunJSBundleTime", false),
    PAGE_START_TO_RN_INIT_FINISH(ReactNativeStartupEvent.PAGE_STARTED, ReactNativeStartupEvent.REACT_NATIVE_INIT_FINISH, "ReactNativeStartUpFinishedToPageStartDelta", true)

}
