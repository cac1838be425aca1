/*
 * Keeps the last experiment set passed to setExperiments, rebuilt into lookups keyed by each
 * experiment's own name. setExperiments filters and rekeys the input, then builds versionLessMap
 * and experimentVariants from that same filtered map, so all three properties agree after each
 * call. Before the first call the maps are null, the list is empty, and every versioned-name query
 * returns null.
 */
package net.brasaro.shell.config.acg.repository

import net.brasaro.shell.config.acg.model.model.Experiment
import net.brasaro.shell.config.experiment.ExperimentKey
import net.brasaro.shell.config.experiment.ExperimentMapper
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem

private const val TAG = "ExperimentAnalyticsProvider"

internal class ExperimentAnalyticsProviderImpl(val logger: Logger) : ExperimentAnalyticsProvider {

    /**
     * Reports at low severity through the logger; the exception is handed to the logger, not
     * thrown.
     */
    private fun sendWarning(message: String) {
        logger.e(
            errorItem = ErrorItem(
                tag = TAG,
                message = message,
                throwable = IllegalStateException(message),
                componentName = TAG,
                severity = ErrorSeverity.Low
            )
        )
    }

    override var experiments: Map<String, Experiment>? = null
        private set

    override var versionLessMap: Map<String, String>? = null
        private set

    override var experimentVariants: List<ExperimentKey> = emptyList()
        private set

    /**
     * For version 3 and variant "b" this yields "V3-b".
     */
    override fun getActiveVariantNameWithVersionOrNull(experimentName: String) =
        experiments?.get(experimentName)?.let { experiment -> "V${experiment.version}-${experiment.variant}" }

    override fun setExperiments(experiments: Map<String, Experiment>) {
        val experimentMap = HashMap<String, Experiment>()

        for (experimentEntry in experiments) {
            // Entries with an empty name are skipped, and a later entry with the same name
            // replaces an earlier one.
            if (experimentEntry.value.name.isEmpty()) {
                sendWarning("Empty name for experiment")
                continue
            }

            experimentMap[experimentEntry.value.name] = experimentEntry.value
        }

        this.experiments = experimentMap

        val versionLessMap = LinkedHashMap<String, String>()

        for (experimentKeyValue in experimentMap) {
            versionLessMap[experimentKeyValue.key] = experimentKeyValue.value.variant
        }

        this.versionLessMap = versionLessMap

        experimentVariants = experimentMap.values.map { ExperimentMapper.mapExperiment(it) }
    }
}
