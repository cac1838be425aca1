/*
 * Builds the shortcut navigation for an inspiration item from a pair of item type and navigation
 * parameters. It assembles a flight search config whose outbound and return dates come from
 * mapToSkyDate. That method parses date strings with the injected DateFormat and converts the date
 * type through dateTypeMapper. typeMapper converts the feed type, and the pair's first value, the
 * URL path and the title pass through unchanged.
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.mapper

import java.text.DateFormat

import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.ExploreInspirationGroupItemNavigationDTO
import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.ExploreInspirationGroupItemNavigationDateTypeDTO
import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.ExploreInspirationGroupItemNavigationTypeDTO
import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.app.entity.explore.ExploreShortCutNavigation
import net.brasaro.app.entity.inspirationfeed.model.InspirationFeedType
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.sdk.flightssdk.model.SkyDate
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType

class NetworkToEntityExploreInspirationGroupItemNavigationMapper(
    private val dateTypeMapper: Mapper<
        in ExploreInspirationGroupItemNavigationDateTypeDTO,
        out SkyDateType
        >,
    private val typeMapper: Mapper<
        in ExploreInspirationGroupItemNavigationTypeDTO,
        out InspirationFeedType
        >,
    private val dateFormat: DateFormat,
) : Mapper<Pair<String, ExploreInspirationGroupItemNavigationDTO>, ExploreShortCutNavigation> {
    override fun map(from: Pair<String, ExploreInspirationGroupItemNavigationDTO>): ExploreShortCutNavigation {
        // Only the return flag and the two dates vary with the input. The first two arguments are
        // null, followed by 1, 0, 0 and economy cabin. Both dates share the one dateType, so a DAY
        // departure also makes the return a DAY.
        return ExploreShortCutNavigation(
            SearchConfig.newInstance(
                null,
                null,
                from.second.params.returnFlight,
                mapToSkyDate(
                    from.second.params.departureDate,
                    from.second.params.dateType
                ),
                mapToSkyDate(
                    from.second.params.returnDate,
                    from.second.params.dateType
                ),
                1,
                0,
                0,
                CabinClass.ECONOMY
            ),
            typeMapper.map(from.second.params.feedType),
            from.first,
            from.second.params.urlPath,
            from.second.params.title
        )
    }

    // ANYTIME needs no date; otherwise both the date and its type are required.
    private fun mapToSkyDate(
        date: String?,
        dateType: ExploreInspirationGroupItemNavigationDateTypeDTO?
    ): SkyDate? {
        return when {
            // ANYTIME is checked first, so any date string sent with it is ignored. For example,
            // date "x" with ANYTIME still yields SkyDate.getAnytime().
            dateType == ExploreInspirationGroupItemNavigationDateTypeDTO.ANYTIME -> {
                SkyDate.getAnytime()
            }
            // Both values must be present: a date without a type, or a type without a date,
            // returns null. Smart casting makes dateType non-null here, which matches
            // dateTypeMapper's input. DateFormat.parse throws ParseException on text it cannot
            // parse, and nothing here catches it.
            date != null && dateType != null -> {
                SkyDate(dateFormat.parse(date), dateTypeMapper.map(dateType))
            }
            else -> null
        }
    }
}
