/*
 * Indexes places by id in an insertion-ordered map. A later place with the same id replaces the
 * earlier one but keeps that id's first position; the initial capacity is never below 16.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapping

import net.brasaro.app.data.inspirationfeeds.model.InspirationPlaceDTO
import net.brasaro.app.domain.common.mapping.Mapper

class PlaceListToMapMapper :Mapper<List<InspirationPlaceDTO>, Map<String,InspirationPlaceDTO>> {
    override fun map(from: List<InspirationPlaceDTO>): Map<String,InspirationPlaceDTO> {
        var capacity =  (from.size).coerceAtLeast(16)
        var map =  LinkedHashMap<String, InspirationPlaceDTO>(capacity)
        from.forEach{
            item->
            map.put(item.id,item)
        }
        return  map
    }
}
