/*
 * Sort key that returns an experiment's name, compared first when ordering experiments before
 * hashing.
 */
package net.brasaro.shell.minievents.internal.u.c

import net.brasaro.schemas.Clients

internal object ExperimentNameSelector : (Clients.ExperimentAllocation.Experiment) -> Comparable<*> {
    override fun invoke(experiment: Clients.ExperimentAllocation.Experiment) = experiment.name
}
