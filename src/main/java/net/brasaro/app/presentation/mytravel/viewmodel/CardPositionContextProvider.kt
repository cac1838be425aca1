package net.brasaro.app.presentation.mytravel.viewmodel

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

/**
 * Creates a context item for the position number of the card shown
 */
internal class CardPositionContextProvider(private val holder: HotelCrossSellItemViewModel.HotelCrossSellViewHolder, private val position: Int) : ExtensionDataProvider {
    override fun fillContext(context: MutableMap<String, Any>) {
        // Adds the card position under this key and replaces any value already there.
        context["TripsXSellCardPosition"] = position
    }
}
