package net.brasaro.shell.minievents.internal

import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.ReadinessFilter

/**
 * An interceptor chain properly sets up deferred interceptor to call back the chain itself on "onReady".
 * Also the `isReady` condition checks all deferred interceptors to be ready.
 */
internal data class DeferredInterceptorsChain(
    private val deferredInterceptors: List<ReadinessFilter>,
) : ReadinessFilter() {

    init {
        deferredInterceptors.forEach {
            // Each member's callback is replaced, so the chain's own onReady fires only when every
            // member is ready at that moment.
            it.onReady = {
                if (ready) {
                    onReady()
                }
            }
        }
    }

    override var ready: Boolean
        get() = deferredInterceptors.all { it.ready }
        set(value) {
            deferredInterceptors.forEach { it.ready = value }
        }

    override fun transform(minievent: MiniEvent): MiniEvent =
        deferredInterceptors.intercept(minievent)

}
