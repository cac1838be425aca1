/*
 * Maps each hokkaido trip type subtype onto the flights-config trip type enum.
 */
package net.brasaro.hokkaido.features.commons.view.flightsconfig.mapping

import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigTripType
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.TripType

class TripTypeMapper : (TripType) -> FlightsConfigTripType {
    /**
     * The type checks with no else branch compile only while these three subtypes cover TripType,
     * so a new subtype must be added here. Round becomes RETURN.
     */
    override fun invoke(from: TripType): FlightsConfigTripType = when (from) {
            is OneWay -> FlightsConfigTripType.ONE_WAY
            is Round -> FlightsConfigTripType.RETURN
            is MultiCity -> FlightsConfigTripType.MULTI_CITY
    }
}
