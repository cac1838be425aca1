/*
 * Supplies factories that wire the flights config feature into the shell. They are a fragment
 * factory driven by navigation params, a config step that opens the screen through the router with
 * fixed parameters, a provider that builds SelbeNoFragment instances, and a way to expose the
 * checkout bridge as a BridgeHandler.
 */
package net.brasaro.flights.config.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import app.selbeno.presentation.SelbeNoPresenterProvider
import net.brasaro.flights.config.data.network.DBookCheckoutWebViewBridge
import net.brasaro.flights.config.R
import net.brasaro.flights.config.fragment.FlightsConfigFragment
import net.brasaro.flights.partners.navigation.SelbeNoNavigationParams
import net.brasaro.flights.partners.presentation.SelbeNoFragment
import net.brasaro.shell.bridge.BridgeHandler
import net.brasaro.shell.config.step.ConfigStep
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigCabinClass
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigTripType

abstract class FlightsConfigNavigation {
    companion object {
        fun fragmentFactory(): (Any?) -> Fragment {
            // The cast throws if navParams is null or not a FlightsConfigNavigationParam.
            return { navParams ->
                FlightsConfigFragment.newInstance(navParams as FlightsConfigNavigationParam)
            }
        }

        fun createOpenConfigAction(shellNavigationHelper: NavigationRouter): ConfigStep {
            return object : ConfigStep {
                /**
                 * The step's id is simply the string resource id R.string.open_flights_config.
                 */
                override val id: Int
                    get() = stringResId

                private val stringResId: Int = R.string.open_flights_config

                override fun execute(context: Context) {
                    // Params are rebuilt on every execute, so each run navigates with the same
                    // fixed values.
                    shellNavigationHelper.navigateToFlightsConfig(context, createParams())
                }

                // Fixed sample parameters used to open the flights config screen
                private fun createParams(): FlightsConfigNavigationParam {
                    return FlightsConfigNavigationParam(
                        "itineraryId",
                        "sessionId",
                        "gw",
                        FlightsConfigTripType.RETURN,
                        FlightsConfigCabinClass.ECONOMY,
                        1,
                        0,
                        0,
                        emptyList()
                    )
                }
            }
        }

        fun createSelbeNoNavigator(): SelbeNoPresenterProvider {
            return object : SelbeNoPresenterProvider {
                override fun createPresenter(navParams: SelbeNoNavigationParams): SelbeNoFragment {
                    // A new fragment is created for every request.
                    return SelbeNoFragment.newInstance(navParams)
                }
            }
        }


        fun asWebViewBridge(impl: DBookCheckoutWebViewBridge): BridgeHandler {
            // Returns the same instance, only widened to BridgeHandler; this compiles because
            // DBookCheckoutWebViewBridge is a BridgeHandler.
            return impl
        }
    }
}
