/*
 * Receives clicks from the hotel cross-sell cards: an offer card passes its model and adapter
 * position, and the all-rooms card passes nothing.
 */
package net.brasaro.trips.presentation.adapter

import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.card.HotelCrossSellV2CardViewModel.HotelCrossSellV2HotelOfferCardViewModel

interface HotelCrossSellV2Callback {
    fun onHotelOfferClick(card: HotelCrossSellV2HotelOfferCardViewModel, position: Int)
    fun onAllRoomsClick()
}
