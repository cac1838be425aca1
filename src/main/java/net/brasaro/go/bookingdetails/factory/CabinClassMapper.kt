/*
 * Converts a day-view navigation cabin class into the legacy contract cabin class, mapping each
 * constant to the one with the same name.
 */
package net.brasaro.go.bookingdetails.factory

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.shell.navigation.param.flightsdayview.CabinClass2 as DayViewCabinClass

class CabinClassMapper : (DayViewCabinClass) -> CabinClass {
    override fun invoke(from: DayViewCabinClass): CabinClass {
        // The when has no else branch, so a new value in the source type stops compilation until
        // it gets its own branch here.
        return when (from) {
            DayViewCabinClass.ECONOMY -> CabinClass.ECONOMY
            DayViewCabinClass.PREMIUMECONOMY -> CabinClass.PREMIUMECONOMY
            DayViewCabinClass.BUSINESS -> CabinClass.BUSINESS
            DayViewCabinClass.FIRST -> CabinClass.FIRST
        }
    }
}
