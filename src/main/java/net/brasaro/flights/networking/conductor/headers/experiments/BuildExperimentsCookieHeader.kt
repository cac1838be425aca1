/*
 * Builds the experiments Cookie header. It starts from the provider's experiment variants and adds
 * the artificial ones when the tweak is enabled. It then serialises them with
 * ExperimentVariantsMapper and sends the result as ssab=<string>.
 */
package net.brasaro.flights.networking.conductor.headers.experiments

import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider
import net.brasaro.shell.config.experiment.ExperimentKey

class BuildExperimentsCookieHeader(
    private val provider: ExperimentAnalyticsProvider,
    private val mapExperimentsToString: ExperimentVariantsMapper,
    private val artificialExperimentProvider: ArtificialExperimentProvider
) : () -> Pair<String, String>? {
    private fun withArtificialVariants(experimentVariants: List<ExperimentKey>): List<ExperimentKey> {
        // When the tweak is off, the configuration is never read and the provider's list is
        // returned unchanged.
        if (!artificialExperimentProvider.isEnabled()) {
            return experimentVariants
        }

        val artificialVariants = artificialExperimentProvider.getArtificialVariants()

        return if (artificialVariants.isEmpty()) {
            experimentVariants
        } else {
            // Artificial keys come after the real ones, so they appear last in the cookie string.
            experimentVariants + artificialVariants
        }
    }

    override fun invoke(): Pair<String, String>? {
        val experimentVariants = withArtificialVariants(provider.experimentVariants)
        val cookie = mapExperimentsToString.invoke(experimentVariants)

        // An empty variant list joins to "", so no Cookie header is sent when there are no
        // experiments.
        return if (cookie.isBlank()) {
            null
        } else {
            Pair(
                first = "Cookie",
                second = "ssab=$cookie"
            )
        }
    }
}
