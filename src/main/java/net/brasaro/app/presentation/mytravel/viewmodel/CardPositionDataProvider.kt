/*
 * Adds the travel insurance card's position to an analytics context map under a single fixed key.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class CardPositionDataProvider(
        private val holder: TravelInsuranceItemViewModel.ViewHolder,
        private val cardPosition: Int
) : ExtensionDataProvider {
    override fun fillContext(ctx: MutableMap<String, Any>) {
        // Overwrites any value already stored under this key.
        ctx["TripsTravelInsuranceCardPosition"] = cardPosition
    }
}
