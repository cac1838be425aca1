/*
 * Builds the first view state for the flights config screen from the navigation param, before any
 * fare data exists. The header and each leg come from the injected mappers. Fares, footer and
 * important information are fixed loading placeholders.
 */
package net.brasaro.flights.config.factories

import net.brasaro.flights.config.R
import net.brasaro.flights.config.fares.ui.FareButtonState
import net.brasaro.flights.config.fares.ui.FareSelectionState
import net.brasaro.flights.config.fares.ui.FlightsConfigViewState
import net.brasaro.flights.config.fares.ui.FooterState
import net.brasaro.flights.config.fares.ui.ImportantInformationState
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam

class FlightsConfigMapper(
    private val mapNavigationLegToLegState: NavigationLegToLegStateMapper,
    private val mapNavigationParamsToHeaderState: HeaderStateMapper,
    private val stringResources: StringResources
) : (FlightsConfigNavigationParam) -> FlightsConfigViewState {
    override fun invoke(from: FlightsConfigNavigationParam): FlightsConfigViewState {
        val headerState = mapNavigationParamsToHeaderState(from)
        // Legs keep the param's order, and a leg that is not a Leg makes the leg mapper throw,
        // which fails the whole mapping.
        val legs = from.legs.map { mapNavigationLegToLegState(it) }
        val fareSelectionState = FareSelectionState.LoadingFaresState(MAX_SLOTS_COUNT)
        // While loading is true, the text fields stay empty and only the providers line shows
        // text, a loading message resolved from resources.
        val footerState = FooterState(
            fareNameText = "",
            priceTitleText = "",
            buttonState = FareButtonState.Loading,
            priceText = "",
            providersText = stringResources.getString(R.string.key_bc_providers_loading),
            loading = true,
        )
        val importantInformationState = ImportantInformationState.Absent

        return FlightsConfigViewState(
            headerState = headerState,
            legsState = legs,
            faresState = fareSelectionState,
            footerState = footerState,
            importantInformationState = importantInformationState,
        )
    }

    private companion object {
        /**
         * Passed to LoadingFaresState as its slot count.
         */
        const val MAX_SLOTS_COUNT = 3
    }
}
