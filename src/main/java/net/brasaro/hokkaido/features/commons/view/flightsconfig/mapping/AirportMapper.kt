/*
 * Copies a compare-model airport field by field into the flights-config entity airport.
 */
package net.brasaro.hokkaido.features.commons.view.flightsconfig.mapping

import net.brasaro.hokkaido.contract.features.flights.compare.models.Airport
import net.brasaro.flights.config.entity.Airport as EntityAirport

class AirportMapper : (Airport) -> EntityAirport  {
    override fun invoke(from: Airport): EntityAirport {
        val id = from.id
        val city = from.city
        val displayCode = from.displayCode
        val name = from.name
        // These arguments are positional, so this order (id, name, display code, city) must match
        // the entity constructor.
        return EntityAirport(id, name, displayCode, city)
    }
}
