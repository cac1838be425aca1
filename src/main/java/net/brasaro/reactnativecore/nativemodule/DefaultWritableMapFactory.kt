/*
 * Supplies a fresh, empty React Native WritableMap on each call and serves as the default map
 * factory.
 */
package net.brasaro.reactnativecore.nativemodule

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

internal object DefaultWritableMapFactory : () -> WritableMap {
    override fun invoke(): WritableMap {
        return Arguments.createMap()
    }
}
