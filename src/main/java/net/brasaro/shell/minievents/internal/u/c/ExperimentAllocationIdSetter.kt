/*
 * Extension that writes an experiment allocation id into an event's header and returns the same
 * event, so calls can chain.
 */
package net.brasaro.shell.minievents.internal.u.c

import net.brasaro.minievents.contract.MiniEvent

fun MiniEvent.withExperimentAllocationId(experimentAllocationId: String): MiniEvent {
    this.applyExperimentAllocationId(experimentAllocationId)

    return this
}

private fun MiniEvent.applyExperimentAllocationId(experimentAllocationId: String) =
        this.apply {
            header.setExperimentAllocationId(experimentAllocationId)
        }
