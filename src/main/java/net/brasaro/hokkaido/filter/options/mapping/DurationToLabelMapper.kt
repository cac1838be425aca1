/*
 * Builds a duration filter label that runs from the minimum to the selected value, with both
 * formatted by the duration mapper.
 */
package net.brasaro.hokkaido.filter.options.mapping

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.features.commons.view.mapper.DurationMapper
import net.brasaro.shell.android.resources.StringResources

class DurationToLabelMapper(
    private val stringResources: StringResources,
    private val mapDurationToText: DurationMapper
) : (DurationValues) -> LabelValues {

    /**
     * hasChanged compares against the maximum, not the minimum: selected 300 with maximum 480
     * gives true, and selected equal to maximum gives false.
     */
    override fun invoke(from: DurationValues): LabelValues = with(stringResources) {
        LabelValues(
            label = formatString(
                R.string.compare_filter_duration_label,
                mapDurationToText.formatDuration(from = from.minimum),
                mapDurationToText.formatDuration(from = from.selected)
            ),
            hasChanged = from.selected != from.maximum
        )
    }
}
