/*
 * Maps a fare attribute to an available or an unavailable display state, depending on isPositive.
 */
package net.brasaro.flights.config.viewstate.itinerary.fares

import net.brasaro.flights.config.entity.FareAttribute
import net.brasaro.flights.config.fares.ui.FareAttributeState

internal class FareAttributeMapper : (FareAttribute) -> FareAttributeState {
  /**
   * Additional info is joined with a bullet, so ["1 bag", "23kg"] gives "1 bag • 23kg".
   */
  override fun invoke(from: FareAttribute): FareAttributeState = if (from.isPositive) {
    FareAttributeState.AvailableFareAttributeState(
      title = from.title,
      subtitle = from.additionalInfo.joinToString(" \u2022 "),
    )
  } else {
    FareAttributeState.UnavailableFareAttributeState(title = from.title)
  }
}
