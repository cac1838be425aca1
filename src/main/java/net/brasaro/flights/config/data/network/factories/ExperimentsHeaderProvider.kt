/*
 * Supplies a header listing the current experiments from the analytics provider.
 */
package net.brasaro.flights.config.data.network.factories

import net.brasaro.flights.config.data.network.headers.HeaderProvider
import net.brasaro.shell.config.acg.model.model.Experiment
import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider

class ExperimentsHeaderProvider(private val experimentProvider: ExperimentAnalyticsProvider) : HeaderProvider {
    override fun invoke() = "x-skyscanner-experiments" to formatExperiments(experimentProvider.experiments)

    private fun formatExperiments(experimentList: Map<String, Experiment>?): String {
        // Each entry becomes name_version=variant, and entries are joined by commas; for example,
        // a with version 2 and variant b gives a_2=b, and a null map gives an empty string.
        return (experimentList?.mapNotNull { (_, experiment) -> "${experiment.name}_${experiment.version}=${experiment.variant}" }
            ?: emptyList()).joinToString(",")
    }
}
