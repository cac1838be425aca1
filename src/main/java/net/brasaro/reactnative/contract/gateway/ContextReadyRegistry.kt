/*
 * Declares one method that accepts a no-argument callback and is named for context readiness.
 */
package net.brasaro.reactnative.contract.gateway

interface ContextReadyRegistry {
    fun onContextReady(callback: () -> Unit)
}
