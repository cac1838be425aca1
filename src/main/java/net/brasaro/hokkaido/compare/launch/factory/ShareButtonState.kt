/*
 * Share button display states, chosen by ShareButtonStateMapper from search and search-box state.
 */
package net.brasaro.hokkaido.compare.launch.factory

sealed class ShareButtonState {
    object Visible : ShareButtonState()

    object Hidden : ShareButtonState()

    object InProgress : ShareButtonState()
}
