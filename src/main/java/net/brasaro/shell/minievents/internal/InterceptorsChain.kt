/*
 * Combines plain filters into one filter that applies them in list order, each receiving the
 * previous one's output.
 */
package net.brasaro.shell.minievents.internal

import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.MiniEventFilter

internal data class InterceptorsChain(
    private val interceptors: List<MiniEventFilter>,
) : MiniEventFilter {

    override fun filter(minievent: MiniEvent): MiniEvent =
        interceptors.intercept(minievent)
}
