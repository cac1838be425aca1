/*
 * Write side of the expand state, called by the delegate's toggle action.
 */
package net.brasaro.hokkaido.eco.header

interface EcoHeaderStateWriter {
    fun setExpanded(isExpanded: Boolean, id: String)
}
