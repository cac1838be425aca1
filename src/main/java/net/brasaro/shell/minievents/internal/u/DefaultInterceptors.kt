package net.brasaro.shell.minievents.internal.u

import net.brasaro.minievents.contract.MiniEventFilter
import net.brasaro.minievents.contract.ReadinessFilter

/**
 * Interceptors that are applied by default.
 */
internal data class DefaultInterceptors(
    val interceptors: List<MiniEventFilter> = emptyList(),
    val deferredInterceptors: List<ReadinessFilter> = emptyList()
)
