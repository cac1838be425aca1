/*
 * Builds one explore section of month shortcuts, starting from the current month, and emits it
 * once through an Observable. getSections fetches the localized title, then
 * constructMonthShortCuts walks a Calendar forward one month per entry. Each entry pairs the
 * month's localized name and a position-indexed image with a month-wide flight search from
 * createNavigation. The section is built when getSections is called, not when the Observable is
 * subscribed.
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
import net.brasaro.go.autosuggest.presenter.MonthImageResolver
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.sdk.flightssdk.model.SkyDate
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType
import net.brasaro.shell.localization.manager.LocalizationManager

import rx.Observable

class InMemoryMonthExploreSectionsGateway(
    private val localizationManager: LocalizationManager,
    private val numberOfMonthsToShow: Int,
    private val idToMonthResourceConverter: MonthImageResolver,
    private val today: Provider<Calendar>
) : ExploreSectionsGateway {
    override fun getSections(): Observable<ExploreSection> {
        val title = localizationManager.getLocalizedString(R.string.place_detail_bestdealsbymonth)
        val shortCuts = constructMonthShortCuts()
        return Observable.just(ExploreSection(title, "month_breaks", shortCuts))
    }

    private fun constructMonthShortCuts(): List<ExploreShortCut> {
        val currentDate = today.get()
        // The capacity of 10 is only an initial size, so the list grows to hold any
        // numberOfMonthsToShow. A zero or negative count gives an empty list inside a section that
        // is still emitted.
        return with(ArrayList<ExploreShortCut>(10)) {
            for (item in 0 until numberOfMonthsToShow) {
                val text = localizationManager.getLocalizedDate(currentDate.time, R.string.common_datepattern_full_month_text)
                // The title and the image both key off the loop position, not the calendar month,
                // so the first entry is always "0+ month".
                val title = "$item+ month"
                val imageUrl = idToMonthResourceConverter.getMonthImage(item)

                val navigation = createNavigation(currentDate)
                add(ExploreShortCut(navigation, null, imageUrl, null, text, "everywhere_group", title))

                // The first entry keeps today's day of month and later ones are pinned to the 1st.
                // For example, from 15 March with three months the dates are 15 March, 1 April and
                // 1 May.
                currentDate.add(Calendar.MONTH, 1) // increment Date
                currentDate.set(Calendar.DAY_OF_MONTH, 1) // day of month always 1
            }

            this
        }
    }

    /**
     * The date is read from the calendar here, before the loop advances it, so each shortcut keeps
     * its own month. Both ends of the search use that same date typed as MONTH.
     */
    private fun createNavigation(calendar: Calendar): ExploreShortCutNavigation {
        val date = calendar.time
        return ExploreShortCutNavigation(
            SearchConfig.newInstance(
                null,
                null,
                true,
                SkyDate(date, SkyDateType.MONTH),
                SkyDate(date, SkyDateType.MONTH),
                1,
                0,
                0,
                CabinClass.ECONOMY
            ), InspirationFeedType.GENERAL, "everywhere_group"
        )
    }
}
