/*
 * Mirrors the JSON body of the stats response, and Jackson fills each property from the key named
 * in its @JsonProperty. Each top-level section is nullable, so a response can leave any of them
 * out.
 */
package net.brasaro.travellerstats.network

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class TravellerStatsResult(
    @JsonProperty("location")
    val location: Location?,
    @JsonProperty("distance")
    val distance: Distance?,
    @JsonProperty("poi")
    val poi: Poi?,
    @JsonProperty("emissions")
    val emission: Emission?
) {
    /**
     * Reads the JSON keys cities, countries, continents and percentWorld into differently named
     * properties.
     */
    @Keep
    data class Location(
        @JsonProperty("cities")
        val cityCount: Int,
        @JsonProperty("countries")
        val countryCount: Int,
        @JsonProperty("continents")
        val continentCount: Int,
        @JsonProperty("percentWorld")
        val worldCoveragePercentage: Float
    )

    /**
     * Inside this class, Distance resolves to this nested type rather than to the model Distance.
     */
    @Keep
    data class Distance(
        @JsonProperty("distance")
        val distance: Float,
        @JsonProperty("uom")
        val uom: String,
        @JsonProperty("message")
        val message: String
    )

    @Keep
    data class Poi (
        @JsonProperty("northPole")
        val northPole: String,
        @JsonProperty("equator")
        val equator: String,
        @JsonProperty("southPole")
        val southPole: String
    )

    /**
     * Filled from the JSON key emissions, with the amount read from co2.
     */
    @Keep
    data class Emission(
        @JsonProperty("co2")
        val co2: Float,
        @JsonProperty("uom")
        val uom: String,
        @JsonProperty("message")
        val message: String
    )
}
