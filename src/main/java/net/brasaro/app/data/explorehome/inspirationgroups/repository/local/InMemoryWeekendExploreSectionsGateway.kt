/*
 * Builds an explore section of upcoming weekend shortcuts and emits it once through an Observable.
 * The locale's weekend start and today's Calendar.DAY_OF_WEEK decide how many days ahead the first
 * listed weekend begins and whether the current weekend is skipped. The loop then steps a start
 * Calendar and an end Calendar forward a week at a time. Each entry pairs a position-based label
 * and image with a day-to-day flight search between those two dates.
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.local

import java.util.ArrayList
import java.util.Calendar

import javax.inject.Provider

import net.brasaro.app.domain.explorehome.repository.ExploreSectionsGateway
import net.brasaro.app.entity.explore.ExploreSection
import net.brasaro.app.entity.explore.ExploreShortCut
import net.brasaro.app.entity.explore.ExploreShortCutNavigation
import net.brasaro.app.entity.inspirationfeed.model.InspirationFeedType
import net.brasaro.go.R
import net.brasaro.go.platform.flights.listcell.IdToWeekResourceConverter
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.sdk.flightssdk.model.SkyDate
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType
import net.brasaro.go.util.DateTimeUtils
import net.brasaro.shell.localization.manager.LocalizationManager

import rx.Observable

class InMemoryWeekendExploreSectionsGateway(
    private val localizationManager: LocalizationManager,
    private val numberOfWeekendsToShow: Int,
    private val idToWeekResourceConverter: IdToWeekResourceConverter,
    private val today: Provider<Calendar>
) : ExploreSectionsGateway {

    override fun getSections(): Observable<ExploreSection> {
        val title = localizationManager.getLocalizedString(R.string.place_detail_weekendbreaks)
        val shortCuts = createWeekendShortCuts()
        return Observable.just(ExploreSection(title, "weekend_breaks", shortCuts))
    }

    private fun createWeekendShortCuts(): List<ExploreShortCut> {
        // Cloned so the additions here and in the loop never move the provider's Calendar.
        // endOfWeekend is a separate clone because both are advanced seven days on each pass, and
        // sharing one object would move it fourteen.
        val startOfWeekend = (today.get().clone() as Calendar).apply {
            add(Calendar.DAY_OF_MONTH, daysToWeekend())
        }

        val endOfWeekend = (startOfWeekend.clone() as Calendar)
            .apply { add(Calendar.DAY_OF_MONTH, 2) }

        // When today falls in the weekend, the positions run 1..n instead of 0..n-1. The count
        // stays numberOfWeekendsToShow, but the labels start at "next weekend", which matches
        // daysToWeekend pointing past the current weekend.
        val avoidFirstItem = if (isTodayWeekend()) 1 else 0

        return with(ArrayList<ExploreShortCut>(10)) {
            for (item in avoidFirstItem until numberOfWeekendsToShow + avoidFirstItem) {
                val text = getWeekendText(item, startOfWeekend, endOfWeekend)
                val title = "$item+ weekend"
                val imageUrl = idToWeekResourceConverter.getWeekResourceUrl(item)

                val navigation = createNavigation(startOfWeekend, endOfWeekend)
                add(ExploreShortCut(navigation, null, imageUrl, null, text, "everywhere_group", title))

                startOfWeekend.add(Calendar.DAY_OF_MONTH, 7)
                endOfWeekend.add(Calendar.DAY_OF_MONTH, 7)
            }

            this
        }
    }

    /**
     * The result is checked against Calendar.DAY_OF_WEEK values, where Sunday is 1 and Saturday is
     * 7.
     */
    private fun getStartOfWeekend(): Int {
        return DateTimeUtils.getFirstWeekDayOfWeekend(localizationManager).minus(1)
    }

    private fun createNavigation(weekendStart: Calendar, weekendEnd: Calendar) = ExploreShortCutNavigation(
        SearchConfig.newInstance(
            null,
            null,
            true,
            SkyDate(weekendStart.time!!, SkyDateType.DAY),
            SkyDate(weekendEnd.time!!, SkyDateType.DAY),
            1,
            0,
            0,
            CabinClass.ECONOMY
        ), InspirationFeedType.GENERAL, "everywhere_group"
    )

    /**
     * Worked with a weekend start of 6: from Wednesday (4) it gives 2, landing on Friday. From
     * Saturday (7) the week offset gives 6-7+7 = 6, next Friday. From Sunday (1) no offset applies
     * and 6-1 = 5, again next Friday.
     */
    private fun daysToWeekend(): Int {
        val weekendDaysOffset = if (shouldAdd1WeekOffset()) 7 else 0
        val difference = getStartOfWeekend() - getTodayWeekDay() + weekendDaysOffset
        return Math.abs(difference)
    }

    private fun shouldAdd1WeekOffset(): Boolean {
        // On a weekend day other than Sunday, move on to the next week's weekend
        return isTodayWeekend() && getTodayWeekDay() != 1
    }

    /**
     * The three-day window from start to start+2 can wrap past the end of the week. With start 6,
     * the end is 8 % 7 = 1, so start > end and Friday, Saturday or Sunday all count. Without a
     * wrap, today must lie between both bounds.
     */
    private fun isTodayWeekend(): Boolean {
        val startOfWeekend = getStartOfWeekend()
        val endOfWeekend = (startOfWeekend + 2) % 7
        val todayWeekDay = getTodayWeekDay()
        return if (startOfWeekend > endOfWeekend) todayWeekDay >= startOfWeekend || todayWeekDay <= endOfWeekend else startOfWeekend <= todayWeekDay && endOfWeekend >= todayWeekDay
    }

    private fun getTodayWeekDay(): Int {
        return today.get().get(Calendar.DAY_OF_WEEK)
    }

    /**
     * Only positions 0 and 1 get fixed labels. Later positions show the two dates as short month
     * and day, joined by the localized separator string.
     */
    private fun getWeekendText(position: Int, weekendStart: Calendar, weekendEnd: Calendar): String {
        return when (position) {
            0 -> localizationManager.getLocalizedString(R.string.place_detail_thisweekend)
            1 -> localizationManager.getLocalizedString(R.string.place_detail_nextweekend)
            else -> {
                val localizedStart = localizationManager.getLocalizedDate(weekendStart.time, R.string.common_datepattern_shortmonthday)
                val localizedEnd = localizationManager.getLocalizedDate(weekendEnd.time, R.string.common_datepattern_shortmonthday)
                localizationManager.getComplexString(R.string.common_separator, *arrayOf(localizedStart, localizedEnd))
            }
        }
    }
}
