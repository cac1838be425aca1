/*
 * Exposes a nullable ReactContext through a getter and a setter, and inherits callback
 * registration from ContextReadyRegistry.
 */
package net.brasaro.reactnative.contract.gateway

import com.facebook.react.bridge.ReactContext

interface ReactContextGateway : ContextReadyRegistry {
    fun getContext(): ReactContext?
    fun setContext(context: ReactContext?)
}
