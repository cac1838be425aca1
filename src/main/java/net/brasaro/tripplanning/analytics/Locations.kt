/*
 * Builds a Location proto whose only content is a LocationAttribute carrying the given id and
 * encoding. The id is stored as given, without checks.
 */
package net.brasaro.tripplanning.analytics

import net.brasaro.schemas.Commons

fun createLocation(
    itemId: String,
    locationAttributeEncoding: Commons.LocationAttribute.LocationAttributeEncoding,
): Commons.Location {
    return Commons.Location.newBuilder()
        .setLocationAttribute(Commons.LocationAttribute.newBuilder()
            .setLocationAttributeEncoding(locationAttributeEncoding)
            .setLocationId(itemId)
            .build())
        .build()
}
