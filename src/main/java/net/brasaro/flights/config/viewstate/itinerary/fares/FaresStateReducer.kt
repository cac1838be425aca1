/*
 * Produces the fares section from the itinerary's fare families and the previous fares state.
 * reduceFaresState first adjusts a previous single-fare state, then buildFaresState chooses the
 * result by fare count and by whether a fare was just picked.
 */
package net.brasaro.flights.config.viewstate.itinerary.fares

import net.brasaro.flights.config.R
import net.brasaro.flights.config.entity.ItineraryConfig
import net.brasaro.flights.config.entity.Itinerary
import net.brasaro.flights.config.fares.ui.FareSelectionState as FaresState

internal class FaresStateReducer(
  private val mapFareToFareState: FareStateMapper,
) {
  private fun buildFaresState(viewState: FaresState, itinerary: Itinerary, selectedFareName: String?) =
    when {
      itinerary.fareFamilies.isEmpty() -> FaresState.InitialFaresState
      // A lone fare is paired with its own name, so it always shows as selected, even when a
      // selection name was passed.
      itinerary.fareFamilies.size == 1 -> {
        FaresState.LoadedSingleFareState(
          fare = mapFareToFareState(itinerary.fareFamilies.first() to itinerary.fareFamilies.first().name),
          sectionTitle = R.string.key_bc_your_fare,
        )
      }
      selectedFareName != null -> {
        // A selection keeps the fares already shown and only flips their flags: choosing "Plus"
        // from Light and Plus marks Plus alone as selected.
        val existingFares = (viewState as FaresState.LoadedMultiFaresState).fares
        FaresState.LoadedMultiFaresState(
          fares = existingFares.map { it.copy(selected = it.name == selectedFareName) },
          sectionTitle = R.string.key_bc_choose_fare,
        )
      }
      else -> {
        // On a poll the fares are remapped from the new itinerary but keep the name selected in a
        // previous multi-fare state. Any other previous state leaves no fare selected.
        val selectedName = (viewState as? FaresState.LoadedMultiFaresState)?.findSelectedFare()?.name
        FaresState.LoadedMultiFaresState(
          fares = itinerary.fareFamilies.map { mapFareToFareState(it to selectedName) },
          sectionTitle = R.string.key_bc_choose_fare,
        )
      }
    }

  // A single shown fare is deselected once the itinerary offers more than one fare.
  private fun adjustSingleFareState(viewState: FaresState, itinerary: Itinerary, selectedFareName: String?) =
    ((viewState as? FaresState.LoadedSingleFareState)
      ?.takeIf { itinerary.fareFamilies.size > 1 }
      ?.run { copy(fare = fare.copy(selected = false)) } ?: viewState)
      .let { buildFaresState(it, itinerary, selectedFareName) }

  fun reduceFaresState(
    viewState: FaresState,
    itineraryConfig: ItineraryConfig,
    selectedFareName: String? = null,
  ) =
    adjustSingleFareState(viewState, itineraryConfig.itinerary, selectedFareName)
}
