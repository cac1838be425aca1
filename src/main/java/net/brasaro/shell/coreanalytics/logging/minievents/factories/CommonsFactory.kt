/*
 * Builds a location message from a place: when the place has an id, it is set with the SS_GEO1_ID
 * encoding; otherwise the attribute has no fields set.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.factories

import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.schemas.Commons

object CommonsFactory {
    fun createLocation(place: Place): Commons.Location {
        val locationBuilder = Commons.Location.newBuilder()
        val locationAttributeBuilder = Commons.LocationAttribute.newBuilder()
        val id = place.id
        if (id != null) {
            locationAttributeBuilder.locationId = id
            locationAttributeBuilder.locationAttributeEncoding = Commons.LocationAttribute.LocationAttributeEncoding.SS_GEO1_ID
        }

        // The attribute is set even when the place has no id.
        locationBuilder.setLocationAttribute(locationAttributeBuilder.build())
        return locationBuilder.build()
    }
}
