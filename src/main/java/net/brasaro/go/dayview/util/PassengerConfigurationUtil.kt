package net.brasaro.go.dayview.util

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider

fun hasNonDefaultPassengers(passengerConfigurationProvider: PassengerConfigurationProvider): Boolean {
    return isNonDefaultPassengerConfig(passengerConfigurationProvider)
}

private fun isNonDefaultPassengerConfig(passengerConfigurationProvider: PassengerConfigurationProvider): Boolean {
    // The default is exactly one traveller in total, with no adults2 and no infants2.
    return ((((passengerConfigurationProvider.totalCount != 1)
        || passengerConfigurationProvider.adults2 > 0)
        || passengerConfigurationProvider.infants2 > 0))
}
