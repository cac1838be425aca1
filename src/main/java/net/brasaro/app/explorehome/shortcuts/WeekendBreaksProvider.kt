/*
 * Publishes one explore section of weekend shortcuts. Each shortcut is a three-day window, from
 * the market's weekend start day through two days later, linked to a day-based search for those
 * dates. buildWeekendBreaks finds the first window with computeFirstWeekendOffset, which combines
 * the start day, today's day of week and the skip rule. It then moves the window forward one week
 * at a time. A position index drives each label, image and analytics name, and it starts at 1 when
 * today already falls inside a weekend.
 */
package net.brasaro.app.explorehome.shortcuts

import android.annotation.SuppressLint
import io.reactivex.Observable
import java.util.Calendar
import javax.inject.Provider
import kotlin.math.abs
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
import net.brasaro.go.autosuggest.presenter.WeekendImageResolver
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.util.datetime.DateUtils

@SuppressLint("NoCalendarUsage", "NoDateUsage")
class WeekendBreaksProvider
    (private val culturePreferencesRepository: CulturePreferencesRepository,
     private val numberOfWeekendsToShow: Int,
     private val idToWeekResourceConverter: WeekendImageResolver,
     private val today: Provider<Calendar>,
     private val stringResources: StringResources,
     private val dateTimeFormatter: DateTimeFormatter)
    : ExploreSectionUpdates {
    override fun observeUpdates(): Observable<ExploreSection> {
        return Observable.just(ExploreSection(
                stringResources.getString(R.string.key_place_detail_weekendbreaks),
                "weekend_breaks", buildWeekendBreaks()
        ))
    }

    private fun computeFirstWeekendOffset(): Int {
        // Here is a trace with a Friday start (6). On Wednesday (4) the offset is 2. On Saturday
        // (7) the current weekend is skipped, giving 7 + (6 - 7) = 6, which is the following
        // Friday. On Sunday (1) nothing is skipped, giving 5. On a Friday the result is 7.
        val offset = getFirstDayOfWeek() - getTodayDayOfWeek()

        return abs((if (shouldSkipCurrentWeekend()) 7 else 0) + offset)
    }

    // The result is used as the Calendar day of week on which the weekend window begins.
    private fun getFirstDayOfWeek() = DateUtils.getWeekendDays(culturePreferencesRepository.market.code) - 1 //Calendar.SUNDAY == 1

    private fun getTodayDayOfWeek() = today.get().get(Calendar.DAY_OF_WEEK)

    // Positions 0 and 1 get the fixed this-weekend and next-weekend strings. Later positions show
    // both dates in short month-day form, joined by " - ".
    private fun formatWeekendLabel(position: Int, weekendStart: Calendar, weekendEnd: Calendar) =
            when (position) {
                0 -> stringResources.getString(R.string.key_place_detail_thisweekend)
                1 -> stringResources.getString(R.string.key_place_detail_nextweekend)
                else -> {
                    val completeFormat = R.string.common_datepattern_shortmonthday
                    dateTimeFormatter.formatDateResource(weekendStart.getTime(), completeFormat) + " - " + dateTimeFormatter.formatDateResource(weekendEnd.getTime(), completeFormat)
                }
            }

    private fun isTodayInWeekend(): Boolean {
        val firstDayOfWeek = getFirstDayOfWeek()
        // The modulo wraps past Saturday (7). For example, a Friday start (6) gives 8 % 7 = 1,
        // which is Sunday.
        val lastDayOfWeekend = (firstDayOfWeek + 2) % 7

        val dayToCheck = getTodayDayOfWeek()
        //the last day of the weekend is the first of the week, eg, first day is friday, last day is sunday
        return if (firstDayOfWeek > lastDayOfWeekend) {
            // With a Friday start, this is true on Friday, Saturday and Sunday.
            dayToCheck >= firstDayOfWeek || dayToCheck <= lastDayOfWeekend
        } else {
            dayToCheck in firstDayOfWeek..lastDayOfWeekend
        }
    }

    // Sunday is excluded, so on a Sunday the offset points to the coming weekend start without
    // adding a week.
    private fun shouldSkipCurrentWeekend() = isTodayInWeekend() && getTodayDayOfWeek() != Calendar.SUNDAY

    /**
     * Builds [numberOfWeekendsToShow] weekend shortcuts and returns the list

     * @return The weekend break shortcuts
     */
    @SuppressLint("NoCalendarUsage")
    private fun buildWeekendBreaks(): List<ExploreShortCut> {
        // Working on a clone leaves the provider's calendar unchanged while the window moves.
        val weekendStart = today.get().clone() as Calendar
        weekendStart.add(Calendar.DAY_OF_MONTH, computeFirstWeekendOffset())
        val weekendEnd = weekendStart.clone() as Calendar
        weekendEnd.add(Calendar.DAY_OF_MONTH, 2)
        // When today is inside a weekend, the first shortcut takes position 1 and is labelled as
        // next weekend. The loop still yields numberOfWeekendsToShow entries, and none when that
        // count is zero or less.
        val start = if (isTodayInWeekend()) 1 else 0
        val news = ArrayList<ExploreShortCut>()
        for (i in start until numberOfWeekendsToShow + start) {
            val label = formatWeekendLabel(i, weekendStart, weekendEnd)
            val analyticsTrackerName = i.toString() + "+ weekend"
            val fallbackResource = idToWeekResourceConverter.getWeekendImage(i)
            // getTime returns new Date objects, so this search keeps its dates after both
            // calendars move on seven days below.
            val navTarget = createSearchShortcut(weekendStart, weekendEnd)
            news.add(ExploreShortCut(navTarget, null, fallbackResource, null, label, "everywhere_group", analyticsTrackerName))
            //prepare the next weekend
            weekendStart.add(Calendar.DAY_OF_MONTH, 7)
            weekendEnd.add(Calendar.DAY_OF_MONTH, 7)
        }
        return news
    }

    private fun createSearchShortcut(weekendStart: Calendar, weekendEnd: Calendar): ExploreShortCutNavigation {
        // The window start is the departure date and its end the return date, both typed as DAY.
        val searchConfig = SearchConfig.ofPlaces(null, null, true,
                SkyDate(weekendStart.getTime()!!, SkyDateType.DAY), SkyDate(weekendEnd.getTime()!!, SkyDateType.DAY),
                1, 0, 0, CabinClass.ECONOMY)
        return ExploreShortCutNavigation(searchConfig, SortOrder.GENERAL, "everywhere_group")
    }
}
