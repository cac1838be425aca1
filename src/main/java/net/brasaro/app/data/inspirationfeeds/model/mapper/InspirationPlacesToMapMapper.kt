/*
 * Indexes places by id for lookup. When two places share an id the later one wins, and an empty
 * list gives an empty map.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapper

import net.brasaro.app.data.inspirationfeeds.model.InspirationPlaceDTO
import net.brasaro.app.domain.common.model.Mapper

class InspirationPlacesToMapMapper : Mapper<List<InspirationPlaceDTO>, Map<String, InspirationPlaceDTO>> {

    override fun map(from: List<InspirationPlaceDTO>): Map<String, InspirationPlaceDTO> {

        val map = mutableMapOf<String, InspirationPlaceDTO>()
        from.forEach { place ->
            map[place.id] = place
        }
        return map
    }
}
