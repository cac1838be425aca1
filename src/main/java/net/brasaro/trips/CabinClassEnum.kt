/*
 * Maps this module's cabin classes onto the navigation parameter cabin class.
 */
package net.brasaro.trips

import net.brasaro.shell.navigation.param.flightsdayview.CabinClass2 as CabinClass

enum class CabinClassEnum {
    UNKNOWN,
    ECONOMY,
    ECONOMY_PREMIUM,
    BUSINESS,
    FIRST;

    fun toParamCabinClass(): CabinClass {
        return when (this) {
            ECONOMY -> CabinClass.ECONOMY
            ECONOMY_PREMIUM -> CabinClass.PREMIUMECONOMY
            BUSINESS -> CabinClass.BUSINESS
            FIRST -> CabinClass.FIRST
            else -> CabinClass.ECONOMY
        }
    }
}
