/*
 * Formats a duration given in minutes, using an hour-only, minute-only or combined string.
 */
package net.brasaro.flights.config.legtext

import net.brasaro.flights.config.R
import net.brasaro.shell.android.resources.StringResources

class DurationMapper(private val stringResources: StringResources) : (Int) -> CharSequence {

    private fun splitHoursMinutes(duration: Int): Pair<Int, Int> {
        val hours = duration / 60
        val minutes = duration % 60
        return Pair(hours, minutes)
    }

    fun formatDuration(from: Int): CharSequence {
        val (hours, minutes) = splitHoursMinutes(from)
        // Example: 135 splits into 2 and 15 and uses the combined string, and 120 uses hour-only
        // with "2". Zero minutes is checked first, so 0 gives hour-only with "0".
        return when {
            minutes == 0 -> stringResources.formatString(R.string.key_common_formatdurationhouronly, hours.toString())
            hours == 0   -> stringResources.formatString(R.string.key_common_formatdurationminuteonly, minutes.toString())
            else         -> stringResources.formatString(R.string.key_common_formatduration, hours.toString(), minutes.toString())
        }
    }

    override fun invoke(from: Int): CharSequence = formatDuration(from)
}
