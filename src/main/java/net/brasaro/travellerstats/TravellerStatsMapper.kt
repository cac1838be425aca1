/*
 * Converts parts of a network traveller-stats result into app model objects, with one stateless
 * function per part, and maps the app's distance unit to the network unit enum. Each converter
 * copies fields straight across, with no arithmetic, unit conversion or checks. Callers pick the
 * parts they need, and no order of calls is required.
 */
package net.brasaro.travellerstats

import net.brasaro.shell.localization.manager.model.DistanceUnit
import net.brasaro.travellerstats.model.Distance
import net.brasaro.travellerstats.model.Emission
import net.brasaro.travellerstats.model.Poi
import net.brasaro.travellerstats.model.VisitedPlaces
import net.brasaro.travellerstats.network.DistanceUnit2 as NetworkDistanceUnit
import net.brasaro.travellerstats.network.TravellerStatsResult

object TravellerStatsMapper {

    fun toDistance(distance: TravellerStatsResult.Distance): Distance =
        Distance(distance.distance, distance.uom, distance.message)

    fun toEmission(emission: TravellerStatsResult.Emission): Emission =
        Emission(emission.co2, emission.uom, emission.message)

    fun toPoi(poi: TravellerStatsResult.Poi): Poi {
        return Poi(
            northPole = poi.northPole,
            equator = poi.equator,
            southPole = poi.southPole
        )
    }

    /**
     * The network field worldCoveragePercentage becomes globalCoveragePercentage here, so its
     * value moves across under a different name.
     */
    fun toVisitedPlaces(location: TravellerStatsResult.Location): VisitedPlaces {
        return VisitedPlaces(
            continentCount = location.continentCount,
            countryCount = location.countryCount,
            cityCount = location.cityCount,
            globalCoveragePercentage = location.worldCoveragePercentage
        )
    }

    fun toTravellerStatsDistanceUnit(distanceUnit: DistanceUnit): NetworkDistanceUnit {
        // KM and MILE map directly (MILE becomes MI). Any other unit falls back to KM rather than
        // failing.
        return when (distanceUnit) {
            DistanceUnit.KM -> NetworkDistanceUnit.KM
            DistanceUnit.MILE -> NetworkDistanceUnit.MI
            else -> NetworkDistanceUnit.KM
        }
    }
}
