/*
 * PlaceMapper builds the schema Place message from an EntityPlace. It copies the place's
 * flight-parameter id and converts its place type through the injected PlaceTypeMapper.
 * SearchLegMapper uses it for both ends of a leg.
 */
package net.brasaro.hokkaido.analytics.search.params

import net.brasaro.schemas.SandboxWasabi
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace

/**
 *  Internal mapper from [EntityPlace] to [SandboxWasabi.CompareCommon.SearchParams.Place].
 *  Used by [SearchLegMapper].
 */
internal class PlaceMapper(
    private val mapPlaceTypeToAnalyticsMessage: PlaceTypeMapper
) : (EntityPlace) -> SandboxWasabi.CompareCommon.SearchParams.Place {
    override fun invoke(from: EntityPlace): SandboxWasabi.CompareCommon.SearchParams.Place {
        val builder = SandboxWasabi.CompareCommon.SearchParams.Place.newBuilder()
        // The id comes from flightParams.skyId, not from any other identifier on EntityPlace.
        builder.setId(from.flightParams.skyId)
        builder.setType(mapPlaceTypeToAnalyticsMessage(from.flightParams.placeType))
        return builder.build()
    }
}
