/*
 * Formats an origin airport into the from-origin string, using the airport's name; LegMapper uses
 * this for a leg's origin text.
 */
package net.brasaro.flights.config.legtext

import net.brasaro.flights.config.R
import net.brasaro.flights.config.entity.Airport
import net.brasaro.shell.android.resources.StringResources

class AirportMapper(private val stringResources: StringResources) : (Airport) -> CharSequence {

    override fun invoke(from: Airport): CharSequence {
        return stringResources.formatString(R.string.key_bc_from_origin, from.name)
    }
}
