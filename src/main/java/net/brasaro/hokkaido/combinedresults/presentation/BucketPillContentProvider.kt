/*
 * Supplies, from string resources, the label for the all-results pill that the bucket selector
 * appends.
 */
package net.brasaro.hokkaido.combinedresults.presentation

import net.brasaro.hokkaido.R
import net.brasaro.shell.android.resources.StringResources

class BucketPillContentProvider(
    private val stringResources: StringResources
) {
    fun allResultsFilter(): String {
        return stringResources.getString(R.string.key_hokkaido_all_result_filter)
    }
}
