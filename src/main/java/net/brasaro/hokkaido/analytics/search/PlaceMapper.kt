/*
 * Wraps an EntityPlace's entityId in a Commons.Location through a LocationAttribute whose encoding
 * is set to ENTITY_ID.
 */
package net.brasaro.hokkaido.analytics.search

import net.brasaro.schemas.Commons
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace

class PlaceMapper : (EntityPlace) -> Commons.Location {

    override fun invoke(from: EntityPlace): Commons.Location = Commons.Location.newBuilder()
        .setLocationAttribute(Commons.LocationAttribute.newBuilder().apply {
            // Inside apply, Kotlin property syntax calls the builder's setters for the id and its
            // encoding.
            locationId = from.entityId
            locationAttributeEncoding = Commons.LocationAttribute.LocationAttributeEncoding.ENTITY_ID
        }.build())
        .build()

}
