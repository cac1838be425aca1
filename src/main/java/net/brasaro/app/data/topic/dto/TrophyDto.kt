/*
 * Trophy record in which both travel-unit fields may be null but champion cannot.
 */
package net.brasaro.app.data.topic.dto

data class TrophyDto(
    val champion: Int,
    val travelUnitId: String?,
    val travelUnitName: String?
)
