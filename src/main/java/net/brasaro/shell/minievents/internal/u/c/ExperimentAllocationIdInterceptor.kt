/*
 * Keeps the id computed from the latest non-empty experiment list and writes it into each event's
 * header.
 */
package net.brasaro.shell.minievents.internal.u.c

import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.ReadinessFilter
import net.brasaro.schemas.Clients

class ExperimentAllocationIdInterceptor(
        private val experimentAllocationIdGenerator: (List<Clients.ExperimentAllocation.Experiment>) -> String
            = ExperimentAllocationIdGenerator.createHashIdGenerator()
) : ReadinessFilter() {

    /**
     * Unset until the first non-empty update; reading it earlier throws.
     */
    private lateinit var currentExperimentAllocationId : String

    override fun transform(minievent: MiniEvent): MiniEvent {
        return minievent.withExperimentAllocationId(currentExperimentAllocationId)
    }

    fun updateExperimentAllocationId(experimentsList: List<Clients.ExperimentAllocation.Experiment>) {
        // An empty list leaves both the previous id and readiness unchanged.
        if (experimentsList.isNotEmpty()) {
            currentExperimentAllocationId = experimentAllocationIdGenerator.invoke(experimentsList)

            // Flagged only after the id is assigned.
            ready = true
        }
    }
}
