/*
 * Compares the Jekyll experiment assignments with the ACG experiments and reports the result as a
 * flat map of strings. Each Jekyll entry is looked up in the ACG map by its experiment name. It
 * goes into the matching, mismatched or missing list, depending on whether the ACG variant equals
 * the Jekyll key's name. The result holds the counts and the "&&"-joined lists of "name-key"
 * strings.
 */
package net.brasaro.shell.config.acg.logging

import net.brasaro.shell.config.acg.model.model.Experiment
import net.brasaro.shell.config.experiment.ExperimentKey
import net.brasaro.shell.config.experiment.ExperimentName

class ACGExperimentValidationContextBuilder(
    private val jekyllExperiments: Map<ExperimentName, ExperimentKey>,
    private val acgExperiments: Map<String, Experiment>
) {

    private val SEPARATOR = "&&"

    /**
     * Puts "&&" between names; an empty list gives an empty string.
     */
    private fun stringFromExperimentNameList(experiments: List<String>): String {
        val stringBuilder = StringBuilder()
        experiments.forEach { experimentName ->
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(SEPARATOR)
            }
            stringBuilder.append(experimentName)
        }
        return stringBuilder.toString()
    }

    fun build(): Map<String, String> {
        val acgExperimentsSize = acgExperiments.size
        val jekyllExperimentsSize = jekyllExperiments.size

        var matchingExperiments: MutableList<String> = mutableListOf()
        var mismatchedExperiments: MutableList<String> = mutableListOf()
        var missingExperiments: MutableList<String> = mutableListOf()

        jekyllExperiments.forEach { jekyllExperiment ->

            val jekyllExperimentStringForm = "${jekyllExperiment.key.name}-${jekyllExperiment.value.name}"

            val jekyllVariantString = jekyllExperiment.value.name
            // ACG entries absent from the Jekyll map are never visited, so they appear only in
            // NumberOfACGExperiments.
            val acgVariantString = acgExperiments[jekyllExperiment.key.name]

            if (acgVariantString != null) {
                // Example: Jekyll checkout mapped to key B and an ACG checkout variant B adds
                // "checkout-B" to the matching list.
                if (acgVariantString.variant == jekyllVariantString) {
                    matchingExperiments.add(jekyllExperimentStringForm)
                } else {
                    mismatchedExperiments.add(jekyllExperimentStringForm)
                }
            } else {
                missingExperiments.add(jekyllExperimentStringForm)
            }
        }

        // ExperimentsMatch is true only when every Jekyll experiment matched, which includes the
        // case where there are no Jekyll experiments.
        return hashMapOf(
            "NumberOfACGExperiments" to acgExperimentsSize.toString(),
            "NumberOfJekyllExperiments" to jekyllExperimentsSize.toString(),
            "NumberOfMissingExperiments" to missingExperiments.size.toString(),
            "NumberOfMatchingExperiments" to matchingExperiments.size.toString(),
            "NumberOfMismatchedExperiments" to mismatchedExperiments.size.toString(),
            "MissingExperiments" to stringFromExperimentNameList(missingExperiments),
            "MatchingExperiments" to stringFromExperimentNameList(matchingExperiments),
            "MismatchedExperiments" to stringFromExperimentNameList(mismatchedExperiments),
            "ExperimentsMatch" to (jekyllExperimentsSize == matchingExperiments.size).toString()
        )
    }
}
