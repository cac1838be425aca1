/*
 * Abstract subclass of TurboReactPackage that adds no members of its own.
 */
package net.brasaro.reactnative.contract

import com.facebook.react.TurboReactPackage

abstract class BaseReactPackage : TurboReactPackage()
