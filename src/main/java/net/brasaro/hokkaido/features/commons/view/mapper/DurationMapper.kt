/*
 * Formats a duration given in minutes as localized text, splitting it into whole hours and
 * leftover minutes and using an hours-only string when no minutes remain.
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaido.R
import net.brasaro.shell.android.resources.StringResources

class DurationMapper(
    private val stringResources: StringResources
) : (Int) -> String {

    override operator fun invoke(from: Int) = formatDuration(from)

    // Splits a duration in minutes into whole hours and the remaining minutes.
    private fun splitMinutes(minutes: Int) = minutes / 60 to minutes % 60

    fun formatDuration(from: Int): String {
        return with(splitMinutes(from)) {
            val hours = first
            val minutes = second

            // For example, 120 splits into (2, 0) and uses the hours-only string, while 135 splits
            // into (2, 15) and fills in both hours and minutes.
            if (minutes == 0) {
                stringResources.formatString(
                    R.string.key_common_formatdurationhouronly,
                    hours.toString()
                )
            } else {
                stringResources.formatString(
                    R.string.key_common_formatduration,
                    hours.toString(),
                    minutes.toString()
                )
            }
        }
    }
}
