package net.brasaro.canigo.factories

import net.brasaro.canigo.data.dto.BoundingBoxDto
import net.brasaro.canigo.data.dto.RestrictionDto
import net.brasaro.canigo.data.dto.SafetyStatusDto
import net.brasaro.canigo.entity.BoundingBox
import net.brasaro.canigo.entity.OpenStatus
import net.brasaro.canigo.entity.Restriction
import net.brasaro.canigo.entity.SafetyStatus
import net.brasaro.canigo.entity.SelfIsolation
import org.threeten.bp.Instant

/**
 * Maps one restriction of the map service's answer to the entity the screens show. A missing code
 * becomes an empty string; status and self isolation go through their enums' parse.
 */
class RestrictionMapper : (RestrictionDto) -> Restriction {

    override fun invoke(dto: RestrictionDto): Restriction = Restriction(
        dto.id,
        dto.name,
        dto.code ?: "",
        OpenStatus.parse(dto.status),
        SelfIsolation.parse(dto.selfIsolation),
        dto.selfIsolationTranslated,
        dto.returnSelfIsolationTranslated,
        dto.destinationSafetyStatus?.let { mapSafetyStatus(it) },
        dto.restrictionsDescription,
        Instant.parse(dto.lastUpdate),
        dto.translated,
        dto.boundingBox?.let { mapBoundingBox(it) }
    )

    private fun mapSafetyStatus(dto: SafetyStatusDto) = SafetyStatus(
        dto.status,
        dto.casesLagRecent7DaysPer100k,
        dto.casesLagPrevious7DaysPer100k,
        dto.casesDeltaPercent7Days,
        dto.epiPrevalenceRecent,
        dto.epiPrevalencePrevious
    )

    private fun mapBoundingBox(dto: BoundingBoxDto) = BoundingBox(dto.latMin, dto.latMax, dto.lonMin, dto.lonMax)
}
