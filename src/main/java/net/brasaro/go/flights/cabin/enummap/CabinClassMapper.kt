/*
 * Converts the app's cabin class to the legacy contract's cabin class, mirroring
 * CabinClassToInternalMapper: the four named classes map one to one and any other value, UNKNOWN
 * included, becomes UNKNOWN.
 */
package net.brasaro.go.flights.cabin.enummap

import app.flights.cabin.CabinClass as CabinClass2
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass

class CabinClassMapper : Function1<CabinClass2, CabinClass> {
    override fun invoke(from: CabinClass2) = when (from) {
        CabinClass2.ECONOMY -> CabinClass.ECONOMY
        CabinClass2.PREMIUMECONOMY -> CabinClass.PREMIUMECONOMY
        CabinClass2.BUSINESS -> CabinClass.BUSINESS
        CabinClass2.FIRST -> CabinClass.FIRST
        else -> CabinClass.UNKNOWN
    }
}
