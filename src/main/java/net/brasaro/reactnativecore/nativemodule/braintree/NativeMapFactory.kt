/*
 * Wraps Arguments.makeNativeMap as a function object, the default map builder for
 * PromiseResultListener.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableNativeMap

internal object NativeMapFactory : Function1<Map<String, Any?>, WritableNativeMap> {
    override fun invoke(map: Map<String, Any?>): WritableNativeMap {
        return Arguments.makeNativeMap(map)
    }
}
