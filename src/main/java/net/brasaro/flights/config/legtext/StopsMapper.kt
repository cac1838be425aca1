/*
 * Turns a stop count into text. Zero means direct, each count from one to nine has its own string,
 * and ten or more pass the count into a formatted string. invoke delegates to formatStopsText, so
 * calling the mapper as a function gives the same result as calling it by name.
 */
package net.brasaro.flights.config.legtext

import net.brasaro.flights.config.R
import net.brasaro.shell.android.resources.StringResources

class StopsMapper(private val stringResources: StringResources) : (Int) -> CharSequence {
    fun formatStopsText(from: Int): CharSequence {
        // A negative count throws instead of producing text.
        if (from < 0) {
            throw IllegalArgumentException("Stops count should never be negative")
        }
        return when (from) {
            0 -> {
                stringResources.getString(R.string.key_bc_direct)
            }
            1 -> {
                stringResources.getString(R.string.key_bc_multiple_stops_count_1)
            }
            2 -> {
                stringResources.getString(R.string.key_bc_multiple_stops_count_2)
            }
            3 -> {
                stringResources.getString(R.string.key_bc_multiple_stops_count_3)
            }
            4 -> {
                stringResources.getString(R.string.key_bc_multiple_stops_count_4)
            }
            5 -> {
                stringResources.getString(R.string.key_bc_multiple_stops_count_5)
            }
            6 -> {
                stringResources.getString(R.string.key_bc_multiple_stops_count_6)
            }
            7 -> {
                stringResources.getString(R.string.key_bc_multiple_stops_count_7)
            }
            8 -> {
                stringResources.getString(R.string.key_bc_multiple_stops_count_8)
            }
            9 -> {
                stringResources.getString(R.string.key_bc_multiple_stops_count_9)
            }
            else -> {
                // Example: 12 stops gives the ten-or-more string filled with "12".
                stringResources.formatString(R.string.key_bc_multiple_stops_count_10_or_more, from.toString())
            }
        }
    }

    override fun invoke(from: Int): CharSequence = formatStopsText(from)
}
