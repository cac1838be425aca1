/*
 * Callback contract that reports either a selected CabinClass2 value or a dismissal.
 */
package net.brasaro.hokkaido.contract.features.flights.cabinclass

import net.brasaro.shell.navigation.param.hokkaido.CabinClass2

interface CabinClassSelectorCallback {
    fun onCabinClassSelected(cabinClass: CabinClass2)

    fun onDismiss()
}
