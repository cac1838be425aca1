/*
 * Combines five mappers into one pass that turns an itinerary config into a new screen state. New
 * poll data rebuilds the header, legs, fares and important information. A fare selection rebuilds
 * only fares and information, and keeps the header and legs as they were. In both paths the footer
 * is built last from the partly updated state, so it sees the new fares.
 */
package net.brasaro.flights.config.viewstate.itinerary

import android.util.Log
import net.brasaro.flights.config.entity.ItineraryConfig
import net.brasaro.flights.config.fares.ui.FlightsConfigViewState
import net.brasaro.flights.config.viewstate.itinerary.fares.FaresStateReducer
import net.brasaro.flights.config.footer.FooterStateMapper
import net.brasaro.flights.config.viewstate.ViewStateUpdater
import net.brasaro.flights.config.infostate.InfoStateReducer
import net.brasaro.flights.config.legtext.LegListMapper

private const val TAG = "FlightsConfigViewModel"
internal class ItineraryStateReducer(
  private val itineraryConfigToHeaderStateReducer: ViewStateUpdater,
  private val itineraryConfigToLegsStateReducer: LegListMapper,
  private val itineraryConfigToFaresStateReducer: FaresStateReducer,
  private val itineraryConfigToFooterStateReducer: FooterStateMapper,
  private val itineraryConfigToImportantInformationStateReducer: InfoStateReducer,
) {

  /**
   * Header and fares are reduced against their previous values, so a fare chosen earlier can
   * survive a poll. Legs and information are rebuilt from the config alone.
   */
  fun renderPollData(viewState: FlightsConfigViewState, itineraryConfig: ItineraryConfig) =
    viewState.copy(
      headerState = itineraryConfigToHeaderStateReducer.updateViewState(viewState.headerState, itineraryConfig.itinerary),
      legsState = itineraryConfigToLegsStateReducer.mapLegsToStates(itineraryConfig.itinerary),
      faresState = itineraryConfigToFaresStateReducer.reduceFaresState(viewState.faresState, itineraryConfig),
      importantInformationState = itineraryConfigToImportantInformationStateReducer.mapInfoState(itineraryConfig),
    ).run {
      // Inside run, this is the copy that already holds the new fares and information.
      copy(footerState = itineraryConfigToFooterStateReducer.createFooterModel(this, itineraryConfig))
    }
      .also {
        // The whole resulting state is logged through its toString.
        Log.d(TAG, "Rendering state after new poll data: $it")
      }

  fun renderFareSelection(
    viewState: FlightsConfigViewState,
    itineraryConfig: ItineraryConfig,
    selectedFareName: String,
  ) =
    viewState.copy(
      faresState = itineraryConfigToFaresStateReducer.reduceFaresState(viewState.faresState, itineraryConfig, selectedFareName),
      importantInformationState = itineraryConfigToImportantInformationStateReducer.mapInfoState(itineraryConfig),
    ).run {
      // The footer receives the selected name as well as the updated state.
      copy(footerState = itineraryConfigToFooterStateReducer.createFooterModel(this, itineraryConfig, selectedFareName))
    }
      .also {
        Log.d(TAG, "Rendering state after fare selection: $it")
      }
}
