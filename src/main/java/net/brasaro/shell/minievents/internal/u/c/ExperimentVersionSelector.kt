/*
 * Sort key that returns an experiment's version, compared after name when ordering experiments for
 * hashing.
 */
package net.brasaro.shell.minievents.internal.u.c

import net.brasaro.schemas.Clients

internal object ExperimentVersionSelector : (Clients.ExperimentAllocation.Experiment) -> Comparable<*> {
    override fun invoke(experiment: Clients.ExperimentAllocation.Experiment) = experiment.version
}
