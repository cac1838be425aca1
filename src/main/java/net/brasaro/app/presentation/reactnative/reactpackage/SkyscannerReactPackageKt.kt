package net.brasaro.app.presentation.reactnative.reactpackage

import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.ReactApplicationContext
import net.brasaro.app.application.GoApplication

/**
 * Assumes the application context is a GoApplication; any other Application type throws
 * ClassCastException.
 */
internal fun ReactApplicationContext.getReactNativeHost(): ReactNativeHost = (applicationContext as GoApplication).reactNativeHost
