/*
 * Declares two parameterless unit methods, one for selection and one for dismissal.
 */
package net.brasaro.hokkaido.contract.ui.flights.filter

interface FilterCallback {

    fun onSelected()

    fun onDismissed()
}
