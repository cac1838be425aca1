package net.brasaro.app.presentation.reactnative.reactpackage

import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.ReactApplication

/**
 * Assumes the application context is a ReactApplication; any other Application type throws
 * ClassCastException.
 */
internal fun ReactApplicationContext.getReactNativeHost(): ReactNativeHost = (applicationContext as ReactApplication).reactNativeHost
