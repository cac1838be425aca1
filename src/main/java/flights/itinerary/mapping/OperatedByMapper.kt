/*
 * Returns an empty text when the marketing and operating carriers share an id, and otherwise a
 * localized operated-by text with the operating carrier's name.
 */
package flights.itinerary.mapping

import net.brasaro.flights.config.R
import net.brasaro.flights.config.entity.Segment
import net.brasaro.shell.android.resources.StringResources

class OperatedByMapper(private val stringResources: StringResources) : (Segment) -> CharSequence {
    override fun invoke(from: Segment): CharSequence {
        return if (from.marketingCarrier.id == from.operatingCarrier.id) {
            ""
        } else {
            stringResources.formatString(R.string.key_bc_operated_by, from.operatingCarrier.name)
        }
    }
}
