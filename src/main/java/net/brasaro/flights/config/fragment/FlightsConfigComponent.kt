/*
 * Declares the scoped component for the flights config screen, which injects the fragment and
 * hands out builders for the screen, flex policy, partner navigation, leg details and legal child
 * components. It also serves as a feature component and a config strategy provider. Its Builder
 * takes the navigation parameter the screen was opened with and returns the built component.
 */
package net.brasaro.flights.config.fragment

import app.flights.features.base.di.FeatureComponent
import app.flights.policy.host.FlexPolicyHost
import app.screen.base.ScreenComponent
import app.valteVel.ConfigStrategyProvider
import net.brasaro.flights.legal.presentation.FlightsConfigLegalComponent
import net.brasaro.flights.legdetails.presentation.LegDetailsComponent
import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam
import partners.navigation.SelbeNoNavigation

abstract class FlightsConfigComponent : ScopedViewModel(), FeatureComponent, ConfigStrategyProvider {

    abstract fun getScreenComponentBuilder(): ScreenComponent.Builder
    abstract fun injectFragment(flightsConfigFragment: FlightsConfigFragment)
    abstract fun getFlexPolicyHostBuilder(): FlexPolicyHost.FlexPolicyHostBuilder
    abstract fun getSelbeNoNavigationBuilder(): SelbeNoNavigation.SelbeNoNavigationBuilder
    abstract fun getLegDetailsComponent(): LegDetailsComponent.Builder
    abstract fun legalComponentBuilder(): FlightsConfigLegalComponent.Builder

    interface Builder {
        /**
         * Returns the builder so the parameter can be set and build called in one chain.
         */
        fun setNavigationParam(
            navigationParam: FlightsConfigNavigationParam
        ): Builder

        fun build(): FlightsConfigComponent
    }
}
