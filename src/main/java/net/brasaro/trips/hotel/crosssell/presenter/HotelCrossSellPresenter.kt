/*
 * Defines the presenter contract for hotel cross-sell offers. It is bound to a card view and a
 * widget listener, follows the resume/pause/stop lifecycle, and loads offers for a hotel, city,
 * date range and currency. It also reports which offer was clicked, together with its list
 * position.
 */
package net.brasaro.trips.hotel.crosssell.presenter

import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.card.HotelCrossSellV2CardViewModel
import org.threeten.bp.LocalDate

interface HotelCrossSellPresenter {
    val checkoutDate: LocalDate
    val checkinDate: LocalDate
    val widgetId: String
    fun loadHotelOffers(widgetId: String, hotelId: String, cityId: String, checkinDate: LocalDate, checkoutDate: LocalDate, currency: String)
    fun onResume()
    fun onPause()
    fun setListener(listener: HotelWidgetListener)
    fun bindTrips(view: HotelCrossSellCardsView)
    fun loadCrossSell()
    fun onStop()
    fun onOfferClicked(offer: HotelCrossSellV2CardViewModel.HotelCrossSellV2HotelOfferCardViewModel, position: Int)
}
