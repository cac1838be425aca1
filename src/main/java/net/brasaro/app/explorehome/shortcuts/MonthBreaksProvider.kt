/*
 * Publishes one explore section of month shortcuts, one per month starting with the current month,
 * each pointing to a search for that month. observeUpdates builds the whole list at once and wraps
 * it in a single emission. buildMonthBreaks walks a calendar forward one month at a time, and
 * createSearchShortcut builds each entry's search target before the calendar moves on.
 */
package net.brasaro.app.explorehome.shortcuts

import android.annotation.SuppressLint
import io.reactivex.Observable
import java.util.Calendar
import javax.inject.Provider
import net.brasaro.app.domain.explorehome.feed.ExploreSectionUpdates
import net.brasaro.app.explore.inspiration.ExploreSection
import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.app.explore.inspiration.ExploreShortCutNavigation
import net.brasaro.app.params.sort.order.SortOrder
import net.brasaro.explorelegacy.R
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType
import net.brasaro.go.autosuggest.presenter.MonthImageResolver
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.DateTimeFormatter

@SuppressLint("NoCalendarUsage", "NoDateUsage")
class MonthBreaksProvider
    (private val dateTimeFormatter: DateTimeFormatter,
     private val numberOfMonthsToShow: Int,
     private val idToMonthResourceConverter: MonthImageResolver,
     private val today: Provider<Calendar>,
     private val stringResources: StringResources)
    : ExploreSectionUpdates {

    // The list is built when this method is called, not on subscription, because Observable.just
    // takes a value that is already computed.
    override fun observeUpdates(): Observable<ExploreSection> {
        return Observable.just(ExploreSection(
                stringResources.getString(R.string.key_place_detail_bestdealsbymonth),
                "month_breaks", buildMonthBreaks()
        ))
    }

    private fun buildMonthBreaks(): List<ExploreShortCut> {
        // The loop below advances the calendar returned by the provider in place.
        val today = this.today.get()
        val news = ArrayList<ExploreShortCut>()
        // A count of zero or less gives an empty list. The loop index also names the analytics
        // entry ("0+ month", "1+ month", …) and selects the fallback image.
        for (i in 0 until numberOfMonthsToShow) {
            // month name label
            val label = dateTimeFormatter.formatDateResource(today.getTime(), R.string.common_datepattern_full_month_text)
            val analyticsTrackerName = i.toString() + "+ month"
            val fallbackResource = idToMonthResourceConverter.getMonthImage(i)
            // This runs before the calendar is advanced, and getTime returns a new Date, so the
            // search keeps this entry's date.
            val navTarget = createSearchShortcut(today)
            news.add(ExploreShortCut(navTarget, null, fallbackResource, null, label, "everywhere_group", analyticsTrackerName))
            // The first entry keeps today's day of the month and later ones fall on day 1. For
            // example, Jan 31 plus one month clamps to Feb 28 or 29, and the next line turns that
            // into Feb 1.
            today.add(Calendar.MONTH, 1)
            today.set(Calendar.DAY_OF_MONTH, 1) //day 1 of next month
        }
        return news
    }

    private fun createSearchShortcut(today: Calendar): ExploreShortCutNavigation {
        // Departure and return carry the same date, and both are typed as MONTH.
        val searchConfig = SearchConfig.ofPlaces(null, null, true,
                SkyDate(today.getTime(), SkyDateType.MONTH),
                SkyDate(today.getTime(), SkyDateType.MONTH),
                1, 0, 0, CabinClass.ECONOMY)
        return ExploreShortCutNavigation(searchConfig, SortOrder.GENERAL, "everywhere_group")
    }
}
