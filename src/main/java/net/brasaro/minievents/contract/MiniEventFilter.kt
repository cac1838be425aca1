/*
 * Contract mapping one MiniEvent to another, which may be the same instance.
 */
package net.brasaro.minievents.contract

interface MiniEventFilter {

    fun filter(minievent: MiniEvent): MiniEvent
}
