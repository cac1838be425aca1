/*
 * Key names under which React Native startup timings, the app-launch-to-start gap and each
 * module's setup name and time are put into analytics event context maps.
 */
package net.brasaro.go.analytics.helper

object ReactNativeAnalyticsProperties {
    const val RNStartUpFinishedToPageStartDelta = "ReactNativeStartUpFinishedToPageStartDelta"
    const val RNStartUpTime = "ReactNativeStartUpTime"
    const val RNAppStartToReactNativeStartElapsedTime = "AppLaunchToReactNativeStartElapsedTime"
    const val RNModuleSetupTime = "ReactNativeModuleSetupTime"
    const val RNModulSetupName = "ReactNativeModuleSetupName"
    const val RNRunJsBundleTime = "ReactNativeRunJSBundleTime"
}
