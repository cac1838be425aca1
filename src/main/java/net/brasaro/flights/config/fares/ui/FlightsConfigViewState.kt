/*
 * Bundles the header, legs, fares, footer and important-information states into one immutable
 * snapshot of the configuration screen, and picks the current fare out of whichever fare phase
 * applies.
 */
package net.brasaro.flights.config.fares.ui

data class FlightsConfigViewState(val headerState: HeaderState,
                                  val legsState: List<LegState>,
                                  val faresState: FareSelectionState,
                                  val footerState: FooterState,
                                  val importantInformationState: ImportantInformationState) {

    /**
     * Returns null while fares are initial or loading; a single loaded fare is returned as is, and
     * for several fares the result of findSelectedFare is passed through.
     */
    fun getFareDetails(): FareSelectionState.FareState? {
        return when (faresState) {
            FareSelectionState.InitialFaresState, is FareSelectionState.LoadingFaresState -> null
            is FareSelectionState.LoadedSingleFareState -> faresState.fare
            is FareSelectionState.LoadedMultiFaresState -> faresState.findSelectedFare()
        }
    }
}
