/*
 * Jackson-serializable stored place, built recursively from either the contract Place or the
 * flights SDK Place, with the whole parent chain copied. Identity rests on id alone.
 */
package net.brasaro.go.platform.flights.pojo.stored

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.TimeZone

import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class GoStoredPlace(@JsonProperty("id") @get:JsonProperty("id") val id: String?,
                         @JsonProperty("name") @get:JsonProperty("name") val name: String?,
                         @JsonProperty("nameLocale") @get:JsonProperty("nameLocale") val nameLocale: String?,
                         @JsonProperty("type") @get:JsonProperty("type") val type: GoStoredPlaceType?,
                         @JsonProperty("parent") @get:JsonProperty("parent") val parent: GoStoredPlace?,
                         @JsonProperty("timezone") val timezone: TimeZone?,
                         @JsonProperty("geoCoordinates") @get:JsonProperty("geoCoordinates") val geoCoordinates: GoStoredGeoCoordinates?,
                         @JsonProperty("regionId") @get:JsonProperty("regionId") val regionId: String?) {

    /**
     * Replaces data-class equality: only id is compared, so places with equal ids match even if
     * names or parents differ, and two null ids are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoStoredPlace) return false
        return this.id == other.id
    }

    /**
     * Kept consistent with equals: hashes id only, giving 0 for a null id.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    companion object {
        /**
         * Returns null for a null place; each parent is converted the same way, so a city with a
         * country parent becomes a two-level chain.
         */
        fun fromPlace(place: Place?): GoStoredPlace? = place?.run {
            GoStoredPlace(id, name, nameLocale, GoStoredPlaceType.fromPlaceType(type),
                    parent?.let { fromPlace(it) }, timezone, GoStoredGeoCoordinates.fromCoordinates(coordinates), regionId)
        }

        /**
         * The same as fromPlace, for a place of the flights SDK: its type maps by constant name.
         */
        fun fromSdk(place: net.brasaro.go.sdk.flightssdk.model.Place?): GoStoredPlace? = place?.run {
            // valueOf throws IllegalArgumentException if the SDK type's name has no PlaceType
            // constant; a null type reaches fromPlaceType as null and becomes UNKNOWN.
            GoStoredPlace(id, name, nameLocale, GoStoredPlaceType.fromPlaceType(type?.let { PlaceType.valueOf(it.name) }),
                    parent?.let { fromSdk(it) }, timezone, GoStoredGeoCoordinates.fromCoordinates(coordinates), regionId)
        }
    }
}
