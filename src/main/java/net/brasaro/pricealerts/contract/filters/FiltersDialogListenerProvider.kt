/*
 * Declares a way to obtain the FiltersDialogListener that receives these callbacks.
 */
package net.brasaro.pricealerts.contract.filters

interface FiltersDialogListenerProvider {
    fun getListener(): FiltersDialogListener
}
