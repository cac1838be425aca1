package net.brasaro.canigo.factories

import kotlin.coroutines.cancellation.CancellationException
import net.brasaro.canigo.data.dto.RestrictionDto
import net.brasaro.canigo.data.network.MapService
import net.brasaro.canigo.entity.LastOrigin
import net.brasaro.canigo.entity.Origin
import net.brasaro.canigo.entity.Restriction
import net.brasaro.canigo.entity.RestrictionsResult
import net.brasaro.canigo.entity.Summary

/**
 * Fetches the restrictions for the last origin and keeps the last successful list, which the
 * country list and country selection read without fetching again.
 */
class RestrictionsRepository(
    private val api: MapService,
    private val mapper: (RestrictionDto) -> Restriction
) {

    var cachedRestrictions: List<Restriction> = emptyList()
        private set

    /**
     * Throws only on cancellation: a failed call or mapping gives an unsuccessful result with an
     * empty summary, no restrictions and an empty origin, and leaves the cached list as it was.
     */
    suspend fun fetchRestrictions(market: String, locale: String, lastOrigin: LastOrigin): RestrictionsResult {
        return try {
            val dto = api.getRestrictions(
                format = FORMAT,
                market = market,
                locale = locale,
                originId = lastOrigin.selectedOriginId ?: "",
                originIataCode = lastOrigin.flightsSearchIataCode ?: ""
            )
            val restrictions = dto.restrictions.map(mapper)
            cachedRestrictions = restrictions
            RestrictionsResult(
                true,
                Summary(dto.summary.open, dto.summary.partiallyOpen, dto.summary.closed, dto.summary.unknown),
                restrictions,
                Origin(dto.origin.id, dto.origin.skyscannerId, dto.origin.name)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            RestrictionsResult(false, Summary(), emptyList(), Origin("", "", ""))
        }
    }

    fun clear() {
        cachedRestrictions = emptyList()
    }

    private companion object {
        const val FORMAT = "json"
    }
}
