/*
 * Sort key that returns an experiment's variant, the last tiebreaker when ordering experiments for
 * hashing.
 */
package net.brasaro.shell.minievents.internal.u.c

import net.brasaro.schemas.Clients

internal object ExperimentVariantSelector : (Clients.ExperimentAllocation.Experiment) -> Comparable<*> {
    override fun invoke(experiment: Clients.ExperimentAllocation.Experiment) = experiment.variant
}
