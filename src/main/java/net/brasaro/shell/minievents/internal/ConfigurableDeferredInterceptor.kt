/*
 * Wraps a readiness-aware filter so a numeric config key, checked on every access, decides whether
 * it runs. When the key is off, events pass through unchanged and the filter never holds back
 * readiness.
 */
package net.brasaro.shell.minievents.internal

import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.ReadinessFilter

internal data class ConfigurableDeferredInterceptor(
    private val delegatedInterceptor: ReadinessFilter,
    private val configKey: Int,
    private val isEnabled: (configKey: Int) -> Boolean,
) : ReadinessFilter() {

    private val isConfigEnabled: Boolean get() = isEnabled(configKey)

    /**
     * Off counts as ready, so a disabled filter can't stall a chain. The setter still writes
     * through to the delegate either way.
     */
    override var ready: Boolean
        get() = !isConfigEnabled || delegatedInterceptor.ready
        set(value) {
            delegatedInterceptor.ready = value
        }

    override fun transform(minievent: MiniEvent): MiniEvent =
        if (isConfigEnabled) delegatedInterceptor.filter(minievent) else minievent

    override var onReady: () -> Unit
        get() = delegatedInterceptor.onReady
        set(value) {
            delegatedInterceptor.onReady = value
        }
}
