package net.brasaro.shell.minievents.internal.u.c

import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.MiniEventFilter
import net.brasaro.minievents.contract.ProtobufMiniEvent
import net.brasaro.schemas.Clients

/**
 * A [MiniEventFilter] that updates the [ExperimentAllocationIdInterceptor] each time a [MiniEvent]
 * with an [Clients.ExperimentAllocation] is put on it. This allows the allocation to be applied to any
 * future [MiniEvent].
 */
internal class ExperimentAllocationInterceptor(
        private val experimentAllocationIdInterceptor: ExperimentAllocationIdInterceptor
) : MiniEventFilter {

    /**
     * Every event passes through unchanged; allocations are only recorded so that later events get
     * the derived id.
     */
    override fun filter(minievent: MiniEvent): MiniEvent {
        if (minievent is ProtobufMiniEvent) {
            val message = minievent.message
            if (message is Clients.ExperimentAllocation) {
                // An empty experiments list leaves the previous id in place.
                experimentAllocationIdInterceptor.updateExperimentAllocationId(message.experimentsList)
            }
        }

        return minievent
    }
}
