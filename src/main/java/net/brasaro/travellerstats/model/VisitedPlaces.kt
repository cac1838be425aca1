/*
 * Holds continent, country and city counts plus a global coverage percentage.
 */
package net.brasaro.travellerstats.model

import androidx.annotation.Keep

@Keep
data class VisitedPlaces(
    val continentCount: Int,
    val countryCount: Int,
    val cityCount: Int,
    val globalCoveragePercentage: Float
)
