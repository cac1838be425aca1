/*
 * Declares two parameterless unit methods, show and close, for implementers to supply.
 */
package net.brasaro.hokkaido.contract.ui.flights.search

interface SheetController {
    fun show()
    fun close()
}
