/*
 * The search box is either open or closed; nothing else.
 */
package net.brasaro.hokkaido.compare.launch.factory

sealed class SearchBoxState {
    object Closed : SearchBoxState()
    object Opened : SearchBoxState()
}
