/*
 * Maps a leg index to a section title: index 0 gets the outbound title, and every other index,
 * including negatives, gets the inbound title.
 */
package flights.itinerary.mapping

import net.brasaro.flights.config.R
import net.brasaro.shell.android.resources.StringResources

class SectionTitleMapper(private val stringResources: StringResources) : (Int) -> String {

    override fun invoke(from: Int): String {
        return when (from) {
            0 -> stringResources.getString(R.string.key_bc_outbound_section)
            else -> stringResources.getString(R.string.key_bc_inbound_section)
        }
    }
}
