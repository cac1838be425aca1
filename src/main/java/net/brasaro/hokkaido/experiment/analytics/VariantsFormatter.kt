/*
 * Builds one analytics string from a list of experiment assignments.
 */
package net.brasaro.hokkaido.experiment.analytics

import java.util.Locale
import net.brasaro.shell.config.experiment.ExperimentKey

class VariantsFormatter : Function1<List<ExperimentKey>, String> {

    /**
     * Example: analytics names A and B with variants Control and V1 give "A:::control&B:::v1"; an
     * empty list gives an empty string.
     */
    override fun invoke(from: List<ExperimentKey>): String =
        from.joinToString(separator = DIVIDER_CHARACTER) { variant ->
            "${variant.experiment.analyticsName}$ASSIGNMENT_CHARACTER${variant.name.lowercase(Locale.ENGLISH)}"
        }

    private companion object {
        const val ASSIGNMENT_CHARACTER = ":::"
        const val DIVIDER_CHARACTER = "&"
    }
}
