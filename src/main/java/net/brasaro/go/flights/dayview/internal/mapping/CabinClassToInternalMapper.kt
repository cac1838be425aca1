/*
 * Converts the legacy contract's cabin class back to the app's, mirroring CabinClassMapper: the
 * four named classes map one to one and any other value becomes UNKNOWN.
 */
package net.brasaro.go.flights.dayview.internal.mapping

import app.flights.cabin.CabinClass as CabinClass2
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass

class CabinClassToInternalMapper : Function1<CabinClass, CabinClass2> {
    override fun invoke(from: CabinClass) = when (from) {
        CabinClass.ECONOMY -> CabinClass2.ECONOMY
        CabinClass.PREMIUMECONOMY -> CabinClass2.PREMIUMECONOMY
        CabinClass.BUSINESS -> CabinClass2.BUSINESS
        CabinClass.FIRST -> CabinClass2.FIRST
        else -> CabinClass2.UNKNOWN
    }
}
