/*
 * Abstract subclass of React Native's ReactNativeHost that adds no members of its own.
 */
package net.brasaro.reactnative.contract

import android.app.Application
import com.facebook.react.ReactNativeHost

abstract class BaseReactNativeHost(application: Application) : ReactNativeHost(application)
