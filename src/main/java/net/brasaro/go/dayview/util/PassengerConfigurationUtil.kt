package net.brasaro.go.dayview.util

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider

fun hasNonDefaultPassengers(passengerConfigurationProvider: PassengerConfigurationProvider): Boolean {
    return isNonDefaultPassengerConfig(passengerConfigurationProvider)
}

private fun isNonDefaultPassengerConfig(passengerConfigurationProvider: PassengerConfigurationProvider): Boolean {
    // The default is exactly one adult, with no children and no infants.
    return ((((passengerConfigurationProvider.adults != 1)
        || passengerConfigurationProvider.children > 0)
        || passengerConfigurationProvider.infants > 0))
}
