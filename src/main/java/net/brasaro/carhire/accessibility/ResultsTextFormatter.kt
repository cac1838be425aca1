/*
 * Turns result counts into localized strings: a none message, an x-of-y message when the shown
 * count differs from the total, or a phrase chosen by count.
 */
package net.brasaro.carhire.accessibility

import net.brasaro.carhire.R
import net.brasaro.shell.android.resources.StringResources

class ResultsTextFormatter(private val stringResources: StringResources) {

    fun formatResultsCount(currentSize: Int, allResults: Int): String {
        // The total takes priority, so allResults 0 gives the none text even if currentSize is
        // nonzero.
        return if (allResults == 0) {
            stringResources.getString(R.string.key_common_resultsnone)
        } else if (currentSize != allResults) {
            stringResources.formatString(
                    R.string.key_common_filter_resultsxofyshown,
                    currentSize.toString(),
                    allResults.toString()
            )
        } else {
            formatCurrentResults(currentSize)
        }
    }

    fun formatCurrentResults(currentSize: Int): String {
        // Counts 1 to 4 each have their own string, and every other value falls to the formatted
        // variant, including 0 or negatives. For example, 7 gives results5plus filled with "7".
        return when (currentSize) {
            1 -> stringResources.getString(R.string.key_common_results1)
            2 -> stringResources.getString(R.string.key_common_results2)
            3 -> stringResources.getString(R.string.key_common_results3)
            4 -> stringResources.getString(R.string.key_common_results4)
            else -> stringResources.formatString(
                    R.string.key_common_results5plus,
                    currentSize.toString()
            )
        }
    }

}
