/*
 * Returns a logo URL only when exactly one carrier is given; empty and multi-carrier lists both
 * yield null.
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaido.contract.features.flights.compare.models.Carrier

class CarrierLogoMapper : (List<Carrier>) -> String? {

    override fun invoke(from: List<Carrier>): String? {
        return if (from.size == 1) {
            from.first().logoUrl
        } else {
            null
        }
    }
}
