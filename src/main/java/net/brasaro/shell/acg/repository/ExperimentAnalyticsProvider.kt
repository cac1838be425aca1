package net.brasaro.shell.acg.repository

import net.brasaro.shell.acg.model.model.Experiment
import net.brasaro.shell.config.remote.ExperimentVariant
import net.brasaro.shell.config.remote.ACGExperimentToExperimentVariantConverter
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

private const val TAG = "ExperimentAnalyticsProvider"

class ExperimentAnalyticsProvider(val logger: Logger) {
    private var experiments: Map<String, Experiment>? = null

    /**
     * Null until setExperiments has been called.
     */
    fun getExperiments(): Map<String, Experiment>? {
        return experiments
    }

    fun setExperiments(experiments: Map<String, Experiment>) {
        // experiments are keyed by their own name; those with an empty name are skipped
        val experimentsMap = HashMap<String, Experiment>()
        // Keys of the incoming map are ignored. If two entries share a name, the one iterated last
        // wins.
        experiments.forEach {
            if (it.value.name.isEmpty()) {
                // Skipped entries are logged at low severity and do not fail the whole update.
                sendWarning("Empty name for experiment")

                return@forEach
            }

            experimentsMap[it.value.name] = it.value
        }
        // Replaces the previous experiments as a whole; nothing from an earlier call is kept.
        this.experiments = experimentsMap

        /**
         * All experiments without version information will be saved here.
         */
        versionLessExperimentAnalyticsMapAcg = experimentsMap.mapValues {
            // Keeps only name to variant, so this map stays consistent with experiments but drops
            // the version.
            it.value.variant
        }

        // Built from the filtered map, so experiments with an empty name never produce a variant.
        experimentVariants = experimentsMap.entries.map { ACGExperimentToExperimentVariantConverter.convert(it.value) }

    }

    private var versionLessExperimentAnalyticsMapAcg: Map<String, String>? = null

    fun getVersionLessMap(): Map<String, String>? {
        return versionLessExperimentAnalyticsMapAcg
    }

    var experimentVariants: List<ExperimentVariant> = emptyList()
        private set

    /**
     * @return	nullable	The active variant name with its version if the experiment is in the map, otherwise null. Experiments with an empty name are ignored.
     */
    fun getActiveVariantNameWithVersionOrNull(experimentName: String): String? {
        // For example, version 3 with variant "b" gives "V3-b".
        return when (val experiment = experiments?.get(experimentName)) {
            null -> null
            else -> "V${experiment.version}-${experiment.variant}"
        }
    }

    /**
     * Wraps the message in an IllegalStateException so the logger receives a throwable.
     */
    private fun sendWarning(message: String) {
        logger.e(
                ErrorItem(
                        TAG,
                        message,
                        IllegalStateException(message),
                        TAG,
                        ErrorSeverity.Low
                )
        )
    }
}
