/*
 * Immutable data class that carries a single component name string.
 */
package net.brasaro.reactnative.contract.gateway

data class ReactNativePageInfo(
        val componentName: String
)
