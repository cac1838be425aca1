/*
 * Contract for storing experiments and exposing lookups built from them: name to variant, mapped
 * keys, and versioned variant labels.
 */
package net.brasaro.shell.config.acg.repository

import net.brasaro.shell.config.acg.model.model.Experiment
import net.brasaro.shell.config.experiment.ExperimentKey

interface ExperimentAnalyticsProvider {
    val experiments: Map<String, Experiment>?
    val versionLessMap: Map<String, String>?

    val experimentVariants: List<ExperimentKey>

    fun setExperiments(experiments: Map<String, Experiment>)

    /**
     * Returns null when no experiment has that name.
     */
    fun getActiveVariantNameWithVersionOrNull(experimentName: String): String?
}
