/*
 * Turns a list of search legs into rows for the multi-city header list: one flight cell per leg,
 * plus an add-flight footer while there are fewer than six. The cell list is what gets saved to
 * and restored from the Bundle, and onViewStarted pushes it to the fragment. Adding or removing a
 * leg builds a new leg list and hands it to the view through legsUpdated, instead of changing legs
 * here.
 */
package net.brasaro.go.dayview.presenter

import android.os.Bundle
import net.brasaro.go.R
import net.brasaro.go.core.mortar.FragmentPresenter
import net.brasaro.go.dayview.adapter.MulticityFlightCellData
import net.brasaro.go.dayview.adapter.MulticityFooterCellData
import net.brasaro.go.dayview.adapter.MulticityHeaderCellData
import net.brasaro.go.dayview.fragment.MulticityHeaderFragment
import net.brasaro.go.platform.flights.parameter.SearchConfigLeg
import net.brasaro.go.platform.flights.util.PlaceFormatter
import net.brasaro.go.platform.flights.util.formatter.DateFormatter
import net.brasaro.go.sdk.flightssdk.model.SkyDate
import net.brasaro.go.util.DateTimeUtils
import net.brasaro.shell.localization.manager.LocalizationManager

class MulticityHeaderPresenterImpl(private val localizationManager: LocalizationManager) : FragmentPresenter<MulticityHeaderFragment>(), MulticityHeaderPresenter {

    companion object {
        private const val TAG = "MulticityHeaderPresenterImpl"
        private const val KEY_LIST = "KEY_LIST"
    }

    /**
     * Holds the last legs passed in. It is used to skip rebuilds and as the base for adding and
     * removing legs. It is not saved, so it starts empty again after a restore.
     */
    private var legs: List<SearchConfigLeg> = ArrayList()
    private var cells: java.util.ArrayList<MulticityHeaderCellData> = ArrayList()

    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putParcelableArrayList(KEY_LIST, cells)

    }

    override fun onLoadInstanceState(bundle: Bundle) {
        // A missing key gives an empty list, so onViewStarted then shows no rows until legs are
        // set.
        cells = if (bundle.containsKey(KEY_LIST)) {
            bundle.getParcelableArrayList<MulticityHeaderCellData>(KEY_LIST)!!
        } else {
            ArrayList()
        }
    }

    override fun onViewStarted() {
        view?.updateListItems(cells)
    }

    override fun setSearchConfigLegs(legs:List<SearchConfigLeg>) {
        // Equal lists return early, so the view is not refreshed with the same rows.
        if (this.legs == legs) {return}
        this.legs = legs
        cells.clear()
        for (i in 0..(legs.size) - 1) {
            cells.add(convertFlightLegToCellData(legs, i))
        }
        // With six legs there are six cells and no footer, so no further leg can be added from the
        // list.
        if (cells.size < 6) {
            cells.add(MulticityFooterCellData(localizationManager.getLocalizedString(R.string.dayview_header_addflightleg)))
        }
        view?.updateListItems(cells)
    }

    private fun convertFlightLegToCellData(legs: List<SearchConfigLeg>, position: Int): MulticityFlightCellData {
        val flightLeg = legs.get(position)
        var fromTextString = ""
        var toTextString = ""
        var fromHintString: String? = null
        var toHintString: String? = null
        var dateHintString: String? = null

        // Titles count from one: the leg at index 0 gets the argument 1.
        val legNameString = localizationManager.getLocalizedString(R.string.dayview_flightsheaderflightlegname, position + 1)


        if (flightLeg.origin == null || flightLeg.origin.id == null) {
            fromHintString = localizationManager.getLocalizedString(R.string.home_departingfrom)
        } else {
            fromTextString = PlaceFormatter.format(flightLeg.origin, localizationManager)
        }

        if (flightLeg.destination == null || flightLeg.destination.id == null) {
            toHintString = localizationManager.getLocalizedString(R.string.home_flyingto)
        } else {
            toTextString = PlaceFormatter.format(flightLeg.destination, localizationManager)
        }

        if (flightLeg.date == null) {
            dateHintString = localizationManager.getLocalizedString(R.string.dayview_flightsheaderemptydateselector)
        }
        // The flag for showing the year is worked out over the dates of every leg, not just this
        // one.
        val dateTextString = DateFormatter.formatDateShortGeneral(localizationManager, flightLeg.date, DateFormatter.isDifferentYearInArray(legs.map { it.date }), isWithNamedDay = true)

        // The last argument is false for a trip of one or two legs, so the remove button is hidden
        // on those rows.
        return MulticityFlightCellData(fromTextString, fromHintString, toTextString, toHintString, dateTextString, dateHintString, legNameString, legs.size > 2)
    }

    override fun addNewLeg() {
        val currentLegs = legs
        if (currentLegs != null) {
            val newLegs = ArrayList(currentLegs)
            val lastLeg = currentLegs.last()
            val lastDate = lastLeg.date
            // The new leg starts where the last one lands, seven days after its date, with the
            // same date type. For example, a last leg dated the 3rd gives the 10th. If the last
            // leg has no date, the new leg has none either.
            val nextDate = if(lastDate != null){ SkyDate(DateTimeUtils.addDays(lastDate.date, 7), lastDate.type) } else { null }
            newLegs.add(SearchConfigLeg(lastLeg.destination, null, nextDate))
            view?.legsUpdated(newLegs)
            // With six legs there is no footer, so index 5 is the last leg. Otherwise the footer
            // will sit at index newLegs.size.
            if (newLegs.size == 6) { //scroll to last item
                view?.scrollToElement(5)
            } else {
                view?.scrollToElement(newLegs.size) //scroll to new add button;
            }
        }
    }


    override fun removeLeg(position: Int) {
        val legs = legs
        if (legs != null) {
            val newLegs = ArrayList(legs)
            newLegs.removeAt(position)
            view?.legsUpdated(newLegs)
        }
    }
}
