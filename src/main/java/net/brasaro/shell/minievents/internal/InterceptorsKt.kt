/*
 * Threads an event through the filters left to right; an empty list returns the event unchanged.
 */
package net.brasaro.shell.minievents.internal

import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.MiniEventFilter

internal fun <T : MiniEventFilter> List<T>.intercept(minievent: MiniEvent) =
    fold(minievent) { event, interceptor ->
        interceptor.filter(event)
    }
