/*
 * Turns carriers into one name string: a single carrier's name unchanged, otherwise all names
 * joined by " + ", so carriers A and B give "A + B".
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaido.contract.features.flights.compare.models.Carrier

class CarrierNamesMapper : (List<Carrier>) -> String {

    override fun invoke(from: List<Carrier>) =
        if (from.size != 1) {
            from.joinToString(CARRIER_NAME_SEPARATOR) { it.name }
        } else {
            from.first().name
        }

    companion object {
        private const val CARRIER_NAME_SEPARATOR = " + "
    }
}
