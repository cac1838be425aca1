package net.brasaro.flights.config.fragment

import app.flights.features.base.di.FeatureComponent
import app.flights.features.card.presentation.di.CardComponent
import app.flights.features.fares.presentation.di.FareComponent
import app.flights.features.flightdetails.presentation.di.FlightDetailsComponent
import net.brasaro.flights.legal.presentation.FlightsConfigLegalComponent
import net.brasaro.flights.legdetails.presentation.LegDetailsComponent
import net.brasaro.shell.di.BaseComponent
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam

/**
 * Dependency graph for the Flights Config screen. It injects the fragment and exposes the child
 * components for fares, cards, flight details, leg details and legal.
 */
abstract class FlightsConfigComponent : BaseComponent(), FeatureComponent {

    abstract fun getFareComponent(): FareComponent
    abstract fun injectFragment(flightsConfigFragment: FlightsConfigFragment)
    abstract fun getCardComponent(): CardComponent
    abstract fun getFlightsDetailsComponent(): FlightDetailsComponent
    abstract fun getLegDetailsComponent(): LegDetailsComponent
    abstract fun getLegalComponent(): FlightsConfigLegalComponent

    /**
     * The navigation param is the only input the builder takes. The network module's provide
     * functions read ids, URLs and booking details from it.
     */
    interface Builder {
        fun setNavigationParam(
            navigationParam: FlightsConfigNavigationParam
        ): Builder

        fun build(): FlightsConfigComponent
    }
}
