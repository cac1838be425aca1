/*
 * Maps a ticket collection entry to the domain RailTicketCollection, copying its code, both
 * localised descriptions and its type as they are.
 */
package net.brasaro.app.data.mytravel.entity.rail

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.RailTicketCollection

data class RailTicketCollectionEntity(
    private val collection_code: String,
    private val localised_long_desc: String,
    private val localised_short_desc: String,
    private val collection_type: String
) : BaseEntity<RailTicketCollection> {

    /**
     * All four arguments are Strings passed by position, so reordering them compiles but mixes up
     * the fields.
     */
    override fun toModel(): RailTicketCollection {
        return RailTicketCollection(
            collection_code, localised_long_desc, localised_short_desc, collection_type
        )
    }
}
