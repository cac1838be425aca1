package net.brasaro.shell.config.experiment

import net.brasaro.shell.config.acg.model.model.Experiment

/**
 * Mapper class to handle mapping from [Experiment] to [ExperimentKey]
 */
class ExperimentMapper {

    companion object {

        /**
         * Maps an [Experiment] to a [ExperimentKey]
         * that includes an [ExperimentName] and the experiment variant.
         *
         * @param acgExperiment The Experiment model class to be mapped to an ExperimentKey
         * @return An instance of ExperimentKey
         */
        @JvmStatic
        fun mapExperiment(acgExperiment: Experiment): ExperimentKey {
            // Analytics name: [Name]_V[Version]
            val analyticsName = acgExperiment.name + "_V" + acgExperiment.version

            // experimentId keeps the bare name. Only analyticsName carries the version suffix.
            return ExperimentKey(
                ExperimentName(acgExperiment.name, analyticsName),
                acgExperiment.variant
            )
        }

    }

}
