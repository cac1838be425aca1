/*
 * Declares a single argument-free refresh action that implementers perform on demand.
 */
package net.brasaro.exploretrips.widget.contract

interface Refreshable {
    fun refresh()
}
