/*
 * Converts a nullable DateType into the matching SkyDateType, and anything it cannot match into
 * null.
 */
package net.brasaro.app.dayview.mapper

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto.DateType
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType

class DateTypeMapper : Mapper<DateType?, SkyDateType?> {

    override fun map(from: DateType?): SkyDateType? =
        when (from) {
            DateType.DAY -> SkyDateType.DAY
            DateType.MONTH -> SkyDateType.MONTH
            DateType.ANYTIME -> SkyDateType.ANYTIME
            else -> null
        }

}
