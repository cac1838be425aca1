/*
 * Lets a hotel cross-sell presenter show a list of card models, hide them or show a loading state.
 */
package net.brasaro.trips.hotel.crosssell.presenter

import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.card.HotelCrossSellV2CardViewModel

interface HotelCrossSellCardsView {
    fun showCards(cards: List<HotelCrossSellV2CardViewModel>)
    fun hideCards()
    fun showLoading()
}
