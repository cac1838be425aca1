/*
 * Gates a plain event filter behind a config key that is re-read for every event, so toggling the
 * key takes effect without rebuilding. When off, the event passes untouched.
 */
package net.brasaro.shell.minievents.internal

import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.MiniEventFilter

internal data class ConfigurableInterceptor(
    private val delegatedInterceptor: MiniEventFilter,
    private val configKey: Int,
    private val configurationService: (Int) -> Boolean,
) : MiniEventFilter {

    private val isConfigEnabled get() = configurationService(configKey)

    override fun filter(minievent: MiniEvent): MiniEvent =
        if (isConfigEnabled) delegatedInterceptor.filter(minievent) else minievent
}
