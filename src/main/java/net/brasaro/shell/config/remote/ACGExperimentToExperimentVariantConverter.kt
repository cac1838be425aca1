/*
 * Maps a remote experiment to an ExperimentVariant, pairing its plain name with a version-tagged
 * name and keeping its variant.
 */
package net.brasaro.shell.config.remote

import net.brasaro.shell.config.experiment.ExperimentName as Experiment

class ACGExperimentToExperimentVariantConverter {
    companion object {

        @JvmStatic
        fun convert(acgExperiment: net.brasaro.shell.acg.model.model.Experiment): ExperimentVariant {
            // For example, name "checkout" with version 3 gives "checkout_V3".
            val versionedName = acgExperiment.name + "_V" + acgExperiment.version

            return ExperimentVariant(
                    Experiment(acgExperiment.name, versionedName), acgExperiment.variant)
        }

    }
}
