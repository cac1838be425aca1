/*
 * Single-method interface whose refresh takes no arguments and returns nothing.
 */
package net.brasaro.carhire.listitems

interface Refreshable {

    fun refresh()
}
