/*
 * Narrows a navigation leg to the Leg entity and delegates to LegMapper. Any other NavigationLeg
 * subtype throws IllegalArgumentException, so callers must pass only Leg instances.
 */
package net.brasaro.flights.config.factories

import net.brasaro.flights.config.entity.Leg
import net.brasaro.flights.config.fares.ui.LegState
import net.brasaro.flights.config.legtext.LegMapper
import net.brasaro.shell.navigation.param.flightsconfig.NavigationLeg

class NavigationLegToLegStateMapper(
    private val mapLegToLegState: LegMapper
) : (NavigationLeg) -> LegState {

    override fun invoke(from: NavigationLeg): LegState =
        when (from) {
            is Leg -> mapLegToLegState(from)
            else -> throw IllegalArgumentException(
                "Only ${Leg::class.java} is supported. This is a workaround to " +
                    "temporarily avoid the need for a large hierarchy of navigation entities / mappers"
            )
        }

}
