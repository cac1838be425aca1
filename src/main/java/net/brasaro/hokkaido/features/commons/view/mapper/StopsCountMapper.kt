/*
 * Maps a pair of stop count and best-option flag to a StopsUiModel. The count becomes localized
 * text, and the flag is passed through unchanged as isBest.
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaido.R
import net.brasaro.hokkaidoui.model.StopsUiModel
import net.brasaro.shell.android.resources.StringResources

class StopsCountMapper(private val stringResources: StringResources) : (Pair<Int, Boolean>) -> StopsUiModel {

    override fun invoke(from: Pair<Int, Boolean>) =
        with(from) {
            // Negative counts are rejected with IllegalArgumentException before any text lookup,
            // so callers must pass zero or more.
            if (first < 0) throw IllegalArgumentException("Stops count should never be negative")

            StopsUiModel(
                stops = stopsCountText(first),
                isBest = second
            )
        }

    private fun stopsCountText(stopsNumber: Int) =
        when (stopsNumber) {
            // Zero stops reads as direct, and each count from 1 to 9 has its own fixed string.
            0 -> stringResources.getString(R.string.key_bc_direct)
            1 -> stringResources.getString(R.string.key_bc_multiple_stops_count_1)
            2 -> stringResources.getString(R.string.key_bc_multiple_stops_count_2)
            3 -> stringResources.getString(R.string.key_bc_multiple_stops_count_3)
            4 -> stringResources.getString(R.string.key_bc_multiple_stops_count_4)
            5 -> stringResources.getString(R.string.key_bc_multiple_stops_count_5)
            6 -> stringResources.getString(R.string.key_bc_multiple_stops_count_6)
            7 -> stringResources.getString(R.string.key_bc_multiple_stops_count_7)
            8 -> stringResources.getString(R.string.key_bc_multiple_stops_count_8)
            9 -> stringResources.getString(R.string.key_bc_multiple_stops_count_9)
            else -> stringResources.formatString(R.string.key_bc_multiple_stops_count_10_or_more, stopsNumber.toString())
        }
}
