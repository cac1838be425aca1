/*
 * Exposes the places endpoint's results array as locations; with no ignoreUnknown here, extra keys
 * follow the mapper's setting.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class FindPlacesResult(@JsonProperty("results") val locations: List<Location>)
