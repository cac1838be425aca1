/*
 * Destination essentials: travel timing, two transportation notes and up to three numbered airport
 * code and name pairs.
 */
package net.brasaro.app.data.destination.dto

/**
 * Only id is required; every other field may be null.
 */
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
