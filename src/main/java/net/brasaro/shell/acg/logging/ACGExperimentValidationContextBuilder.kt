/*
 * Compares the variants assigned in the Jekyll experiment map with the ACG experiments, and
 * reports the result as string dimensions for logging. Each Jekyll entry is placed in exactly one
 * of three lists: matching when the ACG entry with the same name has the same variant, mismatched
 * when the variants differ, or missing when no ACG entry has that name. Experiments that exist
 * only in ACG are not listed and appear only in the ACG count. Each list is logged both as a size
 * and as a joined string.
 */
package net.brasaro.shell.acg.logging

import net.brasaro.shell.config.experiment.ExperimentName as Experiment
import net.brasaro.shell.config.remote.ExperimentVariant

internal class ACGExperimentValidationContextBuilder(
    private val jekyllExperiments: Map<Experiment, ExperimentVariant>,
    private val acgExperiments: Map<String, net.brasaro.shell.acg.model.model.Experiment>) {
    fun build(): Map<String, String> {
        val numberOfAcgExperiments = acgExperiments.size
        val numberOfJekyllExperiments = jekyllExperiments.size
        val missingExperiments: MutableList<String> = ArrayList()
        val matchingExperiments: MutableList<String> = ArrayList()
        val mismatchedExperiments: MutableList<String> = ArrayList()
        for ((key, value) in jekyllExperiments) {
            val experimentName = key.name
            val experimentVariantName = value.name

            // Shape the experiment name and variant into a single string
            val shapedExperiment = "$experimentName-$experimentVariantName"
            // The ACG map is keyed by plain string, so its keys must equal key.name exactly for a
            // lookup to hit.
            val matchingAcgExperiment = acgExperiments[key.name]

            // If we find a matching acg experiment
            if (matchingAcgExperiment != null) {
                // If the variants match, we've found a positive result
                if (matchingAcgExperiment.variant == experimentVariantName) {
                    matchingExperiments.add(shapedExperiment)
                } else {
                    // If the  variants mismatch, we've found a negative result
                    mismatchedExperiments.add(shapedExperiment)
                }
            } else {
                // If we don't find a matching acg experiment, we've found a negative result
                missingExperiments.add(shapedExperiment)
            }
        }
        val dimensions: MutableMap<String, String> = HashMap()
        dimensions["NumberOfACGExperiments"] = Integer.toString(numberOfAcgExperiments)
        dimensions["NumberOfJekyllExperiments"] = Integer.toString(numberOfJekyllExperiments)
        dimensions["NumberOfMissingExperiments"] =
            Integer.toString(missingExperiments.size)
        dimensions["NumberOfMatchingExperiments"] =
            Integer.toString(matchingExperiments.size)
        dimensions["NumberOfMismatchedExperiments"] =
            Integer.toString(mismatchedExperiments.size)
        dimensions["MissingExperiments"] = stringFromExperimentNameList(missingExperiments)
        dimensions["MatchingExperiments"] =
            stringFromExperimentNameList(matchingExperiments)
        dimensions["MismatchedExperiments"] =
            stringFromExperimentNameList(mismatchedExperiments)
        // This is true only when every Jekyll experiment matched, because the matching list can
        // never exceed the Jekyll count. An empty Jekyll map gives "true". For example, Jekyll
        // {A→V1, B→V2} with ACG {A:V1} gives matching "A-V1", missing "B-V2" and "false".
        dimensions["ExperimentsMatch"] =
            java.lang.Boolean.toString(numberOfJekyllExperiments == matchingExperiments.size)
        return dimensions
    }

    /**
     * Joins the entries with "&&", which is a shorter separator than the "&&&" used in the config
     * digest. An empty list yields an empty string.
     */
    private fun stringFromExperimentNameList(experiments: List<String>): String {
        val experimentListAsString = StringBuilder()
        for (experiment in experiments) {
            if (experimentListAsString.isNotEmpty()) {
                experimentListAsString.append("&&")
            }
            experimentListAsString.append(experiment)
        }
        return experimentListAsString.toString()
    }

}
