/*
 * Models the cabin-class events as a closed set, with a selection carrying the chosen CabinClass2.
 */
package net.brasaro.hokkaido.compare.cabin.state

import net.brasaro.shell.navigation.param.hokkaido.CabinClass2

sealed class CabinClassAction {
    object Dismiss : CabinClassAction()

    object Close : CabinClassAction()

    data class SelectCabinClass(val cabinClass: CabinClass2) : CabinClassAction()
}
