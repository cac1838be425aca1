/*
 * Turns a ranked itinerary into a quick-sort `SortItem` with a price label, a duration label, a
 * localized title for the sort type and a selection flag. It returns null when either the duration
 * or the price label is missing, so an itinerary without a usable price or duration never produces
 * a tab. The title comes from a string resource picked by an exhaustive `when` over the three sort
 * types.
 */
package net.brasaro.go.flightsdayview.fqs

import net.brasaro.flights.filters.view.sort.SortItem
import net.brasaro.flights.filters.view.sort.SortType
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.dayview.pojo.sortwidget.RankedItinerary
import net.brasaro.shell.android.resources.StringResources

class FqsSortItemMapper(
    private val stringResources: StringResources,
    private val fqsWidgetDurationMapper: DurationLabelMapper,
    private val fqsWidgetPriceMapper: PriceLabelMapper
) : Function1<RankedItinerary, SortItem?> {

    private fun SortType.translationKey(): String {
        val labelId = when (this) {
            SortType.FASTEST -> R.string.key_label_dayview_fqs_fastest

            SortType.CHEAPEST -> R.string.key_label_dayview_fqs_cheapest

            SortType.BEST -> R.string.key_label_dayview_fqs_best
        }
        return stringResources.getString(labelId)
    }

    override fun invoke(from: RankedItinerary): SortItem? {
        // The duration is checked first, so a missing duration skips the price formatting
        // entirely.
        val duration = fqsWidgetDurationMapper.invoke(from.dayViewItinerary) ?: return null
        val price = fqsWidgetPriceMapper.invoke(from.dayViewItinerary) ?: return null


        return SortItem(
                from.fqsSelectedState.fqsSortType,
                price,
                duration,
                from.fqsSelectedState.fqsSortType.translationKey(),
                from.fqsSelectedState.isSelected
        )
    }
}
