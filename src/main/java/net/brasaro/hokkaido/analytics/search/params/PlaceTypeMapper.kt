/*
 * PlaceTypeMapper converts a DestinationType into the schema PlaceType, matching AIRPORT, CITY,
 * COUNTRY and ANYWHERE one-to-one by name. PlaceMapper uses it when building a Place.
 */
package net.brasaro.hokkaido.analytics.search.params

import net.brasaro.schemas.SandboxWasabi
import net.brasaro.shell.navigation.param.hokkaido.DestinationType

/**
 *  Internal mapper from [DestinationType] to [SandboxWasabi.CompareCommon.SearchParams.Place.PlaceType].
 *  Used by [PlaceMapper].
 */
internal class PlaceTypeMapper : (DestinationType) -> SandboxWasabi.CompareCommon.SearchParams.Place.PlaceType {
    /**
     * As an expression with no else, this when must handle every DestinationType constant, so a
     * new constant fails to compile until it is mapped here.
     */
    override fun invoke(from: DestinationType): SandboxWasabi.CompareCommon.SearchParams.Place.PlaceType = when (from) {
        DestinationType.AIRPORT -> SandboxWasabi.CompareCommon.SearchParams.Place.PlaceType.AIRPORT
        DestinationType.CITY -> SandboxWasabi.CompareCommon.SearchParams.Place.PlaceType.CITY
        DestinationType.COUNTRY -> SandboxWasabi.CompareCommon.SearchParams.Place.PlaceType.COUNTRY
        DestinationType.ANYWHERE -> SandboxWasabi.CompareCommon.SearchParams.Place.PlaceType.ANYWHERE
    }
}
