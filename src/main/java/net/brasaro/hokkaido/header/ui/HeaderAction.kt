/*
 * Closed set of one-off actions the state view model emits; the fragment forwards each one to a
 * callback on its parent fragment.
 */
package net.brasaro.hokkaido.header.ui

sealed class HeaderAction {
    object HeaderClosed : HeaderAction()
    object HeaderOpened : HeaderAction()
    object HeaderReset : HeaderAction()
    object HeaderSearchClicked : HeaderAction()
    object HeaderBack : HeaderAction()
    object HeaderRefresh : HeaderAction()
    object HeaderDetailsShown : HeaderAction()
}
