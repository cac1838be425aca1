/*
 * Carries the travel basics for one id: when to go, two airport transport notes and three airport
 * code/name pairs, any of which may be null.
 */
package net.brasaro.destination.data.dto

import androidx.annotation.Keep

@Keep
data class EssentialsDto(
        val id: Int,
        val whenToGo: String?,
        val airportTransportation1: String?,
        val airportTransportation2: String?,
        val airportCode1: String?,
        val airportName1: String?,
        val airportCode2: String?,
        val airportName2: String?,
        val airportCode3: String?,
        val airportName3: String?
)
