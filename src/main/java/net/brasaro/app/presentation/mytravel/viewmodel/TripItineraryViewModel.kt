/*
 * Holds one trip's itinerary for display and turns a raw list of travel items into timeline view
 * models. buildItems walks the items in order and maps each known item subtype to its matching
 * view model. It drops null entries, items the filter accepts and cross-sell widgets without a
 * departure date, so the output keeps input order but may be shorter. The data class is
 * parcelable, and its name and travelItems can be reassigned.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import net.brasaro.app.domain.mytravel.CrossSellWidget
import net.brasaro.app.domain.mytravel.FlightSegment
import net.brasaro.app.domain.mytravel.Hotel
import net.brasaro.app.domain.mytravel.Layover
import net.brasaro.app.domain.mytravel.PlaceReview
import net.brasaro.app.domain.mytravel.SavedFlightsWidget
import net.brasaro.app.domain.mytravel.TravelInsuranceWidget
import net.brasaro.app.domain.mytravel.TravelItem
import net.brasaro.app.presentation.mytravel.viewmodel.cross.sell.v2.HotelCrossSellV2ItemViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.savedflights.SavedFlightsWidgetItemViewModel
import net.brasaro.shell.localization.manager.LocalizationManager
import java.util.Date

@Parcelize
data class TripItineraryViewModel(
        val tripId: String,
        var name: String,
        val imageUrl: String,
        val startTime: Date,
        val endTime: Date,
        val isPast: Boolean,
        var travelItems: List<TimelineItemViewModel<*>>) : Parcelable {
    companion object {
        /**
         * A null input list yields an empty result, and a null filter means no item is skipped by
         * it.
         */
        fun buildItems(itineraryItems: List<TravelItem?>?,
                       replaceWithNewCrossSellFilter: ((TravelItem) -> Boolean)?,
                       localizationManager: LocalizationManager,
                       isHotelsPriceEnabled: Boolean): List<TimelineItemViewModel<*>> {
            var timelineItems = mutableListOf<TimelineItemViewModel<*>?>()
            itineraryItems?.forEach {
                timelineItems.add(
                        if (it == null || (replaceWithNewCrossSellFilter != null && replaceWithNewCrossSellFilter(it))) {
                            null
                        } else if (it is FlightSegment) {
                            FlightSegmentItemViewModel(it, localizationManager)
                        } else if (it is Layover) {
                            LayoverViewModel(it)
                        } else if (it is Hotel) {
                            HotelItemViewModel(it)
                        } else if (it is TravelInsuranceWidget) {
                            TravelInsuranceItemViewModel(it)
                        } else if (it is CrossSellWidget) {
                            // A cross-sell widget with no departure date produces null and is
                            // dropped; isHotelsPriceEnabled chooses between the V2 and the
                            // original hotel cross-sell view model.
                            it.departureDate?.let { departure ->
                                if (isHotelsPriceEnabled) {
                                    HotelCrossSellV2ItemViewModel(it, departure.toLocalDate())
                                } else {
                                    HotelCrossSellItemViewModel(it, departure.toLocalDate())
                                }
                            }
                        } else if (it is SavedFlightsWidget) {
                            SavedFlightsWidgetItemViewModel(it)
                        } else if (it is PlaceReview) {
                            ReviewItemViewModel(it)
                        } else {
                            // Any other item subtype throws NotImplementedError, so each new
                            // TravelItem kind needs its own branch here.
                            throw NotImplementedError()
                        }

                )
            }
            return timelineItems.filterNotNull()
        }
    }
}
