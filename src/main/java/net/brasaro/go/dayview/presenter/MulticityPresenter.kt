/*
 * Drives the multi-city search header. It turns a list of search legs into header cells: one
 * flight cell per leg, plus an add-leg footer while the number of legs is below the limit. The
 * cells are pushed to the attached MulticityHeaderFragment. addLeg and removeLeg leave the
 * presenter's own state alone; they build a new list and pass it to the view through
 * notifyLegsChanged, so setLegs is the only method that rebuilds the cells. The presenter also
 * builds the day-view deeplink from the stored SearchConfig, the included airlines and the
 * direct-only header's expanded state. It saves and restores the cell list through a Bundle, and
 * every view call is a safe call that is skipped while view is null.
 */
package net.brasaro.go.dayview.presenter

import android.annotation.SuppressLint
import android.os.Bundle
import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.go.R
import net.brasaro.go.common.presenter.ViewContextPresenter
import net.brasaro.go.dayview.di.MulticityHeaderFragment
import net.brasaro.go.dayview.model.MulticityFlightCellData
import net.brasaro.go.dayview.model.MulticityFooterCellData
import net.brasaro.go.dayview.model.MulticityHeaderCellData
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel
import net.brasaro.go.dayview.view.Expandable
import net.brasaro.go.platform.flights.util.PlaceFormatter
import net.brasaro.go.platform.flights.util.dates.LegDateFormatter
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.localization.provider.CommaProvider
import net.brasaro.shell.util.datetime.DateUtils

class MulticityPresenter(
    private val dateTimeFormatter: DateTimeFormatter,
    private val deeplinkPageValidator: DeeplinkAnalyticsTracker,
    private val flightsDayViewDeeplinkGenerator: FlightsDayViewUrlBuilder,
    private val sortFilterMediator: SortFilterViewModel,
    private val directOnlyHeaderMediator: Expandable,
    private val commaProvider: CommaProvider,
    private val stringResources: StringResources,
    private val deeplinkUtils: DeeplinkUtils
) : ViewContextPresenter<MulticityHeaderFragment>(), MulticityView {
    /**
     * This must be set through setSearchConfig before getDeeplink runs, because reading a lateinit
     * property before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var searchConfig: SearchConfig
    /**
     * Holds the last list passed to setLegs. setLegs uses it to skip unchanged updates, and addLeg
     * and removeLeg use it as the base of their new lists.
     */
    private var legs: List<SearchConfigLeg> = ArrayList()

    /**
     * Holds flight cells followed by an optional footer. This list is what gets submitted to the
     * view and saved in the Bundle under KEY_LIST.
     */
    private var cellData = ArrayList<MulticityHeaderCellData>()

    override fun restoreInstanceState(bundle: Bundle) {
        // If the key is missing, the cell list is replaced with an empty one rather than keeping
        // the cells it held before.
        cellData = if (bundle.containsKey(KEY_LIST)) {
            bundle.getParcelableArrayList(KEY_LIST)!!
        } else {
            arrayListOf()
        }
    }

    override fun handleContext(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        deeplinkUtils.trackDeeplink(deeplinkPageValidator, deeplinkAnalyticsContext, this)
    }

    override fun setLegs(legs: List<SearchConfigLeg>) {
        // Uses list equality, so an identical list neither rebuilds nor resubmits the cells.
        // refreshCells is the way to resubmit cells that have not changed.
        if (this.legs == legs) {
            return
        }
        this.legs = legs

        // Cells are rebuilt from scratch in leg order, so cell i always belongs to leg i. For
        // example, three legs give three flight cells plus a footer.
        cellData.clear()
        for (i in legs.indices) {
            cellData.add(createFlightCellData(legs, i))
        }

        // Only flight cells are present at this point, so the check is really on the leg count.
        // Five legs get a footer, while six legs give six flight cells and no footer.
        if (cellData.size < MAX_FLIGHT_LEGS) {
            cellData.add(MulticityFooterCellData(stringResources.getString(R.string.key_dayview_header_addflightleg)))
        }

        view?.submitCells(cellData)
    }

    override fun removeLeg(index: Int) {
        // Works on a copy, so the stored legs and cells stay as they are until a new list reaches
        // setLegs. An index outside the list makes removeAt throw IndexOutOfBoundsException.
        legs?.let { legs ->
            val list = legs.toMutableList()
            list?.removeAt(index)
            view?.notifyLegsChanged(list)
        }
    }

    override fun getDeeplink(): String {
            // Becomes null when the sort-filter model has no configuration or no included
            // airlines, and that null is passed straight into the navigation param.
            val airlines: List<String>? = sortFilterMediator.configuration?.includedAirlines?.toList()
            val sc = searchConfig
            var expandedDirectFlights = directOnlyHeaderMediator.isExpanded()

            val param = LegacyFlightsDayViewNavigationParam(sc, airlines, null, expandedDirectFlights)
            // The URL string is produced by the deeplink utils from the day-view URL builder and
            // this param.
            return deeplinkUtils.convert(flightsDayViewDeeplinkGenerator, param)
        }

    @SuppressLint("NoDateUsage")
    override fun addLeg() {
        // The new leg starts at the last leg's destination and has no destination of its own yet.
        // If the list is empty, legs.last() throws NoSuchElementException.
        legs?.let { legs ->
            val newLegs = legs.toMutableList()
            val lastLeg = legs.last()
            // The new leg's date is the last leg's date plus seven days, with the same date type.
            // For example, a last leg on the 3rd gives a new leg on the 10th. If the last leg has
            // no date, the new leg has none either.
            newLegs.add(
                SearchConfigLeg(
                    lastLeg.destination,
                    null,
                    lastLeg.date?.date?.let { SkyDate(DateUtils.addDays(it, 7), lastLeg.date?.type) }
                )
            )

            // The view gets the new list before it scrolls. For n legs, position n is the footer
            // after the last flight cell. At six legs there is no footer, so the target becomes
            // index 5, the last flight cell.
            view?.notifyLegsChanged(newLegs)

            // scroll to last
            if (newLegs.size == MAX_FLIGHT_LEGS) {
                view?.scrollToPosition(MAX_FLIGHT_LEGS - 1)
            } else {
                view?.scrollToPosition(newLegs.size)
            }
        }
    }

    override fun setSearchConfig(searchConfig: SearchConfig) {
        this.searchConfig = searchConfig
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // The saved cells include the footer, but legs and searchConfig are not saved. After a
        // restore, setSearchConfig must therefore be called again before getDeeplink.
        bundle.putParcelableArrayList(KEY_LIST, cellData)
    }

    /**
     * Hands the fragment to the base presenter's attachView. The view calls in this class reach a
     * fragment only while view is non-null.
     */
    override fun showMulticityState(state: MulticityHeaderFragment?) = attachView(state)

    /**
     * Hands the fragment to the base presenter's detachView.
     */
    override fun showMulticityStateUpdate(state: MulticityHeaderFragment?) = detachView(state)

    override fun refreshCells() {
        // Resubmits the current cells without rebuilding them, for example the list that
        // restoreInstanceState filled.
        view?.submitCells(cellData)
    }

    /**
     * Origin and destination each produce a pair of fields. A place with an id gives a formatted
     * local name and a null prompt. Any other place gives an empty local name and the matching
     * prompt string.
     */
    private fun createFlightCellData(legs: List<SearchConfigLeg>, index: Int): MulticityFlightCellData {
        val leg = legs[index]
        var originLocal: String = ""
        var origin: String? = null
        if (leg.origin != null && leg.origin?.id != null) {
            originLocal = PlaceFormatter.formatName(leg.origin, stringResources, commaProvider)
        } else {
            origin = stringResources.getString(R.string.key_home_departingfrom)
        }
        val destination: String?
        var destinationLocal: String = ""
        if (leg.destination != null && leg.destination?.id != null) {
            destinationLocal =
                PlaceFormatter.formatName(leg.destination, stringResources, commaProvider)
            destination = null
        } else {
            destination = stringResources.getString(R.string.key_home_flyingto)
        }
        var date: String? = null
        // date holds the empty-date prompt only when the leg has no date; otherwise it stays null.
        if (leg.date == null) {
            date = stringResources.getString(R.string.key_dayview_flightsheaderemptydateselector)
        }

        val dateLocal = leg.date
        // Every leg's date is collected so the formatter can tell whether the dates span more than
        // one year and format this leg's date to match.
        val dates: MutableList<SkyDate?> = ArrayList(legs.size)
        for (searchConfigLeg: SearchConfigLeg? in legs) {
            dates.add(searchConfigLeg?.date)
        }

        val sameLocationName = LegDateFormatter.formatSkyDate(
            dateTimeFormatter,
            dateLocal,
            LegDateFormatter.spansMultipleYears(dates),
            true,
            stringResources
        )

        // Titles count from one, so the leg at index 0 is titled with the number 1.
        val title = stringResources.formatString(R.string.key_dayview_flightsheaderflightlegname, index + 1)

        // The remove button appears only with three or more legs, so removing a leg this way never
        // leaves fewer than two.
        val showRemoveButton = legs.size > 2

        return MulticityFlightCellData(
            originLocal,
            origin,
            destinationLocal,
            destination,
            sameLocationName,
            date,
            title,
            showRemoveButton
        )
    }

    companion object {
        private const val KEY_LIST = "KEY_LIST"
        /**
         * Limits both the footer check in setLegs and the scroll target in addLeg.
         */
        private const val MAX_FLIGHT_LEGS = 6
    }
}
