/*
 * Models the sheet's two outcomes: cancelling it, or applying a chosen CabinClass2.
 */
package net.brasaro.hokkaido.compare.cabin.state

import net.brasaro.shell.navigation.param.hokkaido.CabinClass2

sealed class CabinClassSheetAction {
    object Cancel: CabinClassSheetAction()

    data class Apply(val cabinClass: CabinClass2): CabinClassSheetAction()
}
