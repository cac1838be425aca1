/*
 * Describes path-based navigation: canHandle tests a path, and navigate receives an Activity, that
 * path and optional ReadableMap data.
 */
package net.brasaro.reactnative.contract.navigation

import android.app.Activity
import com.facebook.react.bridge.ReadableMap

interface NavigationHandler {

    fun canHandle(path: String): Boolean

    fun navigate(activity: Activity, path: String, reactNativeData: ReadableMap?)
}
