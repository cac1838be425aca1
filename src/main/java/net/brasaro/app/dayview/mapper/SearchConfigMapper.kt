/*
 * Builds an ExploreShortCutNavigation from a feed section type string paired with an inspiration
 * item's navigation params. The params' two date strings go through toSkyDate, which parses them
 * with the injected DateFormat and maps the shared dateType. The results go into a SearchConfig,
 * and the feed type becomes a sort order through typeMapper.
 */
package net.brasaro.app.dayview.mapper

import android.annotation.SuppressLint
import java.text.DateFormat
import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.app.explore.inspiration.ExploreShortCutNavigation
import net.brasaro.app.params.sort.order.SortOrder
import net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto.DateType
import net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto.ExploreInspirationGroupItemNavigation
import net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto.FeedType
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType

class SearchConfigMapper(
    private val dateTypeMapper: Mapper<DateType, SkyDateType?>,
    private val typeMapper: Mapper<FeedType, SortOrder>,
    private val dateFormat: DateFormat
) : Mapper<Pair<String, ExploreInspirationGroupItemNavigation>, ExploreShortCutNavigation> {

    override fun map(from: Pair<String, ExploreInspirationGroupItemNavigation>): ExploreShortCutNavigation {

        val feedSectionType = from.first
        val navigation = from.second

        // Both place arguments are null and the counts are fixed at 1, 0, 0 with economy cabin.
        // Departure and return share the single dateType from params.
        val config = SearchConfig.ofPlaces(
            null, null,
            navigation.params.returnFlight,
            toSkyDate(navigation.params.departureDate, navigation.params.dateType),
            toSkyDate(navigation.params.returnDate, navigation.params.dateType),
            1, 0, 0, CabinClass.ECONOMY)

        val feedType = typeMapper.map(navigation.params.feedType)
        val urlPath = navigation.params.urlPath
        val title = navigation.params.title

        return ExploreShortCutNavigation(config, feedType, feedSectionType, urlPath, title)
    }

    @SuppressLint("NoDateUsage")
    private fun toSkyDate(date: String?, dateType: DateType?) : SkyDate? {
        // ANYTIME is checked before the date string, so such an item gets SkyDate.getAnytime()
        // even when the date is null. Any other case needs both a date and a type, or the result
        // is null.
        return if (dateType == DateType.ANYTIME) {
            SkyDate.getAnytime()
        } else if (date != null && dateType != null) {
            // DateFormat.parse throws ParseException on text it cannot read, and that aborts the
            // whole map call.
            SkyDate(dateFormat.parse(date), dateTypeMapper.map(dateType))
        } else null
    }
}
