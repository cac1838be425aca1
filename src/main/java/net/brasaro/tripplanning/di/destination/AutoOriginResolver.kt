/*
 * Picks the trip's starting place. It uses the newest recent flight origin when its sky id maps to
 * a local ddb id. Otherwise it uses the Fenryr service's auto origin, seeded with the device
 * position when current location is enabled. Every step suspends, so resolveOrigin must run inside
 * a coroutine.
 */
package net.brasaro.tripplanning.di.destination

import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate
import net.brasaro.tripplanning.data.fenryr.FenryrService
import net.brasaro.tripplanning.di.presenter.PermissionLocationFetcher
import net.brasaro.tripplanning.selection.AutoOrigin
import net.brasaro.tripplanning.entity.navigation.DestinationSelectionNavigationParam
import net.brasaro.tripplanning.factory.PlaceIdResolver
import net.brasaro.tripplanning.factory.RecentFlightPlacesProvider
import net.brasaro.tripplanning.switchmaps.toEntityPlace

class AutoOriginResolver(
    private val navigationParam: DestinationSelectionNavigationParam,
    private val recentFlightPlaceRepository: RecentFlightPlacesProvider,
    private val localPlaceRepository: PlaceIdResolver,
    private val currentGeoCoordinateGateway: PermissionLocationFetcher,
    private val fenryrService: FenryrService,
) {
    private suspend fun fetchCurrentCoordinate(): GeoCoordinate? {
        // When the navigation param disables current location, the gateway is not asked at all.
        if (!navigationParam.isCurrentLocationEnabled) return null

        return currentGeoCoordinateGateway.fetchLocation()
    }

    private suspend fun fetchRecentOrigin(): AutoOrigin? {
        val it = recentFlightPlaceRepository.getOriginPlaces().firstOrNull() ?: return null

        // A recent origin without a local ddb id counts as no recent origin, so resolveOrigin
        // falls through to the Fenryr auto origin.
        val ddbId = localPlaceRepository.findDdbId(it.skyId) ?: return null
        return AutoOrigin(it.name, it.toEntityPlace(ddbId))
    }

    private suspend fun fetchAutoOrigin(): AutoOrigin {
        val coordinate = fetchCurrentCoordinate()
        // A null coordinate sends null for both latitude and longitude.
        return fenryrService.autoOrigin(coordinate?.latitude?.toString(), coordinate?.longitude?.toString()).currentLocation.let { place ->
            AutoOrigin(place.place.name, place.toEntityPlace())
        }
    }

    suspend fun resolveOrigin(): AutoOrigin {
        return fetchRecentOrigin() ?: fetchAutoOrigin()
    }
}
