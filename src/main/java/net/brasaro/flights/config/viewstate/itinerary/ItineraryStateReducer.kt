package net.brasaro.flights.config.viewstate.itinerary

import android.util.Log
import net.brasaro.flights.config.entity.ItineraryConfig
import net.brasaro.flights.config.fares.ui.FlightsConfigViewState
import net.brasaro.flights.config.viewstate.itinerary.fares.FaresStateReducer
import net.brasaro.flights.config.footer.FooterStateMapper
import net.brasaro.flights.config.presentation.viewstate.reducer.itinerary.header.HeaderStateReducer
import net.brasaro.flights.config.infostate.InfoStateReducer
import net.brasaro.flights.config.legtext.LegListMapper

private const val TAG = "FlightsConfigViewModel"
internal class ItineraryStateReducer(
  private val itineraryConfigToHeaderStateReducer: HeaderStateReducer,
  private val itineraryConfigToLegsStateReducer: LegListMapper,
  private val itineraryConfigToFaresStateReducer: FaresStateReducer,
  private val itineraryConfigToFooterStateReducer: FooterStateMapper,
  private val itineraryConfigToImportantInformationStateReducer: InfoStateReducer,
) {

  /**
   * A poll refreshes header, legs, fares and info; fare selection below refreshes only fares, info
   * and footer.
   */
  fun renderPollData(viewState: FlightsConfigViewState, itineraryConfig: ItineraryConfig) =
    viewState.copy(
      header = itineraryConfigToHeaderStateReducer.updateViewState(viewState.header, itineraryConfig.itinerary),
      legs = itineraryConfigToLegsStateReducer.mapLegsToStates(itineraryConfig.itinerary),
      fares = itineraryConfigToFaresStateReducer.reduceFaresState(viewState.fares, itineraryConfig),
      importantInformation = itineraryConfigToImportantInformationStateReducer.mapInfoState(itineraryConfig),
    ).run {
      // The footer is built from `this`, the state with new fares and info applied, so it must
      // come after that copy.
      copy(footer = itineraryConfigToFooterStateReducer.createFooterModel(this, itineraryConfig))
    }
      .also {
        // Logs the whole view state through its toString after each render.
        Log.d(TAG, "Rendering state after new poll data: $it")
      }

  fun renderFareSelection(
    viewState: FlightsConfigViewState,
    itineraryConfig: ItineraryConfig,
    selectedFareName: String,
  ) =
    viewState.copy(
      fares = itineraryConfigToFaresStateReducer.reduceFaresState(viewState.fares, itineraryConfig, selectedFareName),
      importantInformation = itineraryConfigToImportantInformationStateReducer.mapInfoState(itineraryConfig),
    ).run {
      // The footer is built after the fares copy so it sees the newly selected fare.
      copy(footer = itineraryConfigToFooterStateReducer.createFooterModel(this, itineraryConfig, selectedFareName))
    }
      .also {
        Log.d(TAG, "Rendering state after fare selection: $it")
      }
}
