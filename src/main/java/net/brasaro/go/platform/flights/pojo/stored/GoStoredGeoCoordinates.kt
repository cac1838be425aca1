/*
 * A stored longitude and latitude pair, written to and read from JSON under the keys lng and lat;
 * unknown JSON keys are ignored when reading.
 */
package net.brasaro.go.platform.flights.pojo.stored

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class GoStoredGeoCoordinates(@JsonProperty("lng") @get:JsonProperty("lng") val lng: Double,
                                  @JsonProperty("lat") @get:JsonProperty("lat") val lat: Double) {

    companion object {
        /**
         * Returns null for null coordinates.
         */
        fun fromCoordinates(coordinates: GeoCoordinate?) = coordinates?.let {
            // Longitude goes first, matching the constructor's lng, lat order.
            GoStoredGeoCoordinates(it.longitude, it.latitude)
        }
    }
}
